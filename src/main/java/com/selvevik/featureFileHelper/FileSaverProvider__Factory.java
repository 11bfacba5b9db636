/*
 * Produces a FileSaverProvider through its no-argument constructor, so unlike the other factories
 * here it never consults the scope.
 */
package com.selvevik.featureFileHelper;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class used by Toothpick to instantiate {@link com.selvevik.featureFileHelper.FileSaverProvider} instances. */
public final class FileSaverProvider__Factory implements Factory<com.selvevik.featureFileHelper.FileSaverProvider> {
  @SuppressWarnings("unchecked")
  @Override public com.selvevik.featureFileHelper.FileSaverProvider createInstance(Scope scope) {
    // The scope parameter is ignored and getTargetScope is not called. Each call still yields a
    // separate instance, because all annotation checks below return false.
    return new com.selvevik.featureFileHelper.FileSaverProvider();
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
