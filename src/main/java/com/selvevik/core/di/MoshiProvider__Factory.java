/*
 * Creates MoshiProvider instances for Toothpick, each createInstance call building a new one with
 * the no-argument constructor and needing nothing from the scope. The factory reports no scope,
 * singleton, releasable or provides annotation, so getTargetScope just hands back the scope it is
 * asked with.
 */
package com.selvevik.core.di;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class used by Toothpick to instantiate {@link com.selvevik.core.di.MoshiProvider} instances. */
public final class MoshiProvider__Factory implements Factory<com.selvevik.core.di.MoshiProvider> {
  @SuppressWarnings("unchecked")
  @Override public com.selvevik.core.di.MoshiProvider createInstance(Scope scope) {
    return new com.selvevik.core.di.MoshiProvider();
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
