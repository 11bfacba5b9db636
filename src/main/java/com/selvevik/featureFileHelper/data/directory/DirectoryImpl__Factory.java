/*
 * Lets Toothpick build DirectoryImpl objects from an Android Context found in the scope it is
 * given. The annotation queries all answer false and getTargetScope returns the incoming scope, so
 * the lookup happens in the caller's scope.
 */
package com.selvevik.featureFileHelper.data.directory;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

public final class DirectoryImpl__Factory implements Factory<DirectoryImpl> {
  @Override
  public DirectoryImpl createInstance(Scope scope) {
    // Whichever Context the scope is bound to supply goes straight to the constructor.
    Context context = getTargetScope(scope).getInstance(Context.class);
    return new DirectoryImpl(context);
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
