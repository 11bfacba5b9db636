/*
 * Supplies FileSearcherImpl objects to Toothpick: createInstance asks the scope for a Directory
 * and hands it to the constructor. All five annotation queries return false and getTargetScope
 * returns its argument, so the Directory comes from the scope the caller passes.
 */
package com.selvevik.featureFileHelper.data.search;

import com.selvevik.featureFileHelper.data.directory.Directory;

import toothpick.Factory;
import toothpick.Scope;

public final class FileSearcherImpl__Factory implements Factory<FileSearcherImpl> {
  @Override
  public FileSearcherImpl createInstance(Scope scope) {
    // The lookup is by the Directory type, so the scope's binding picks the implementation.
    Directory directory = getTargetScope(scope).getInstance(Directory.class);
    return new FileSearcherImpl(directory);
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
