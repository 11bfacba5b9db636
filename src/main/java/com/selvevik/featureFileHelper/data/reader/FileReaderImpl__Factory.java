/*
 * Supplies FileReaderImpl objects to Toothpick, building each one around the Android Context that
 * the given scope provides. Every annotation query returns false, so no singleton, scope or
 * releasable marking is reported, and getTargetScope leaves the scope unchanged.
 */
package com.selvevik.featureFileHelper.data.reader;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class FileReaderImpl__Factory implements Factory<FileReaderImpl> {
  @Override
  public FileReaderImpl createInstance(Scope scope) {
    // The Context is resolved from the caller's own scope.
    Context context = getTargetScope(scope).getInstance(Context.class);
    return new FileReaderImpl(context);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
