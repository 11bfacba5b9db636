/*
 * Supplies UiMapperImpl objects to Toothpick by calling its no-argument constructor, so nothing is
 * resolved from the scope.
 */
package com.selvevik.featureemojiandreactions.presentation.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class UiMapperImpl__Factory implements Factory<com.selvevik.featureemojiandreactions.presentation.mapper.UiMapperImpl> {
  @Override public com.selvevik.featureemojiandreactions.presentation.mapper.UiMapperImpl createInstance(
      Scope scope) {
    // Each call returns a new mapper, since none of the flags below mark it as scoped or
    // singleton.
    return new com.selvevik.featureemojiandreactions.presentation.mapper.UiMapperImpl();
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
