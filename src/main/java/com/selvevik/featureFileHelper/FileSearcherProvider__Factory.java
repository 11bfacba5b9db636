/*
 * Creates a FileSearcherProvider wired to the Directory binding resolved from the current scope.
 */
package com.selvevik.featureFileHelper;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class used by Toothpick to instantiate {@link com.selvevik.featureFileHelper.FileSearcherProvider} instances. */
public final class FileSearcherProvider__Factory implements Factory<com.selvevik.featureFileHelper.FileSearcherProvider> {
  @SuppressWarnings("unchecked")
  @Override public com.selvevik.featureFileHelper.FileSearcherProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Directory is requested from the data.directory package by its own type, so whatever the
    // scope binds for that type is what the searcher works with. A failed lookup throws before the
    // constructor runs.
    com.selvevik.featureFileHelper.data.directory.Directory param1 = (com.selvevik.featureFileHelper.data.directory.Directory)targetScope.getInstance(com.selvevik.featureFileHelper.data.directory.Directory.class);
    // A new searcher is returned per call, since this factory reports no singleton or scope
    // annotation.
    return new com.selvevik.featureFileHelper.FileSearcherProvider(param1);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
