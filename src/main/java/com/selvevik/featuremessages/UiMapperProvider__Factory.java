/*
 * Supplies UiMapperProvider instances through its no-argument constructor. createInstance
 * therefore never reads the given scope, and every annotation flag is false.
 */
package com.selvevik.featuremessages;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL") public final class UiMapperProvider__Factory implements Factory<UiMapperProvider> {
  @Override public UiMapperProvider createInstance(Scope scope) {
    return new UiMapperProvider();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
