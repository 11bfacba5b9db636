/*
 * Supplies Toothpick with a CreateChannelUseCase built around the Repository found in the
 * requesting scope.
 */
package com.selvevik.featureUsersSelect.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for com.selvevik.featureUsersSelect.domain.CreateChannelUseCase.
 */
@SuppressWarnings("unchecked")
public final class CreateChannelUseCase__Factory implements Factory<com.selvevik.featureUsersSelect.domain.CreateChannelUseCase> {

  /**
   * Each call constructs a new instance, and since hasSingletonAnnotation and
   * hasProvidesSingletonAnnotation are both false, nothing here tells Toothpick to reuse it.
   */
  @Override
  public com.selvevik.featureUsersSelect.domain.CreateChannelUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick throws at this lookup if the scope chain cannot supply a Repository, so the
    // constructor is never reached with that dependency missing.
    com.selvevik.featureUsersSelect.data.Repository repository = targetScope.getInstance(com.selvevik.featureUsersSelect.data.Repository.class);
    return new com.selvevik.featureUsersSelect.domain.CreateChannelUseCase(repository);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
