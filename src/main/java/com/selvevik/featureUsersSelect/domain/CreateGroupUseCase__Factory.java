/*
 * Resolves a Repository from the scope passed to createInstance and wraps it in a new
 * CreateGroupUseCase.
 */
package com.selvevik.featureUsersSelect.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for com.selvevik.featureUsersSelect.domain.CreateGroupUseCase.
 */
@SuppressWarnings("unchecked")
public final class CreateGroupUseCase__Factory implements Factory<com.selvevik.featureUsersSelect.domain.CreateGroupUseCase> {

  @Override
  public com.selvevik.featureUsersSelect.domain.CreateGroupUseCase createInstance(Scope scope) {
    // The incoming scope is used as is, so the Repository comes from it or from one of its
    // ancestors.
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureUsersSelect.data.Repository repository = targetScope.getInstance(com.selvevik.featureUsersSelect.data.Repository.class);
    return new com.selvevik.featureUsersSelect.domain.CreateGroupUseCase(repository);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * False means the target class carries no scope annotation, which is why getTargetScope below
   * can hand back the incoming scope instead of looking for a named parent scope.
   */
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
