/*
 * Wires a ToggleSelectUserUseCase to the Repository that the requesting Toothpick scope resolves,
 * and returns a new use case on each call.
 */
package com.selvevik.featureUsersSelect.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for com.selvevik.featureUsersSelect.domain.ToggleSelectUserUseCase.
 */
@SuppressWarnings("unchecked")
public final class ToggleSelectUserUseCase__Factory implements Factory<com.selvevik.featureUsersSelect.domain.ToggleSelectUserUseCase> {

  @Override
  public com.selvevik.featureUsersSelect.domain.ToggleSelectUserUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // UsersSelectViewModel__Factory also requests this use case. Whether the view model and the
    // other use cases see the same Repository therefore depends on how that type is bound in the
    // scope.
    com.selvevik.featureUsersSelect.data.Repository repository = targetScope.getInstance(com.selvevik.featureUsersSelect.data.Repository.class);
    return new com.selvevik.featureUsersSelect.domain.ToggleSelectUserUseCase(repository);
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
