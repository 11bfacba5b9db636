/*
 * Lets the Toothpick dependency injection library build FileCreatorImpl objects: createInstance
 * pulls a FileSaver and a Directory out of the scope it is handed and passes both to the
 * constructor. Each of the five annotation queries answers false, and getTargetScope hands back
 * the given scope unchanged.
 */
package com.selvevik.featureFileHelper.data.creator;

import com.selvevik.featureFileHelper.data.directory.Directory;
import com.selvevik.featureFileHelper.data.saver.FileSaver;

import toothpick.Factory;
import toothpick.Scope;

public final class FileCreatorImpl__Factory implements Factory<FileCreatorImpl> {
  @Override
  public FileCreatorImpl createInstance(Scope scope) {
    // The scope is resolved once, so both lookups below use the same scope.
    Scope targetScope = getTargetScope(scope);
    FileSaver fileSaver = targetScope.getInstance(FileSaver.class);
    Directory directory = targetScope.getInstance(Directory.class);
    return new FileCreatorImpl(fileSaver, directory);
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
