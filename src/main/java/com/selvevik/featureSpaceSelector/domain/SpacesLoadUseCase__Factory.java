/*
 * Supplies Toothpick with a SpacesLoadUseCase, constructing it from a Repository resolved in the
 * scope passed to createInstance. SpaceAccountAvatarUseCase asks for the same Repository type, so
 * both use cases are built over whatever binding that scope holds for it.
 */
package com.selvevik.featureSpaceSelector.domain;

import com.selvevik.featureSpaceSelector.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SpacesLoadUseCase__Factory implements Factory<SpacesLoadUseCase> {
  @Override
  public SpacesLoadUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    return new SpacesLoadUseCase(repository
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope keeps every lookup in the caller's scope.
    return scope;
  }
}
