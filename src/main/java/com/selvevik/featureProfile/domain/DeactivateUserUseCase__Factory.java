/*
 * Builds DeactivateUserUseCase for Toothpick by resolving a Repository from the given scope and
 * passing it to the constructor.
 */
package com.selvevik.featureProfile.domain;

import com.selvevik.featureProfile.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class DeactivateUserUseCase__Factory implements Factory<DeactivateUserUseCase> {
  @Override
  public DeactivateUserUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    return new DeactivateUserUseCase(repository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Each annotation flag returns false, so Toothpick receives no scope, singleton or releasable
   * marker for this product from the factory.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
