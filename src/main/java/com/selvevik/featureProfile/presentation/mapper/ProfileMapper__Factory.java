/*
 * Supplies Toothpick with ProfileMapper instances by calling the no-argument constructor; it needs
 * nothing from the scope, uses the scope as given and reports no singleton, releasable or scope
 * annotation.
 */
package com.selvevik.featureProfile.presentation.mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("rawtypes")
public final class ProfileMapper__Factory implements Factory<ProfileMapper> {
  @Override
  @SuppressWarnings("unchecked")
  public ProfileMapper createInstance(Scope scope) {
    // The scope is ignored here because the mapper takes no dependencies.
    return new ProfileMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
