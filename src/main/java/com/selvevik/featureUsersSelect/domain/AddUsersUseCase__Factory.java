/*
 * Builds an AddUsersUseCase for Toothpick by pulling its Repository from the requesting scope and
 * passing it to the constructor. Every annotation query answers false, so the factory asks for no
 * caching or release handling.
 */
package com.selvevik.featureUsersSelect.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for com.selvevik.featureUsersSelect.domain.AddUsersUseCase.
 */
@SuppressWarnings("unchecked")
public final class AddUsersUseCase__Factory implements Factory<com.selvevik.featureUsersSelect.domain.AddUsersUseCase> {

  @Override
  public com.selvevik.featureUsersSelect.domain.AddUsersUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so the Repository is looked up in the scope of the
    // request and, through Toothpick, in its parents.
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureUsersSelect.data.Repository repository = targetScope.getInstance(com.selvevik.featureUsersSelect.data.Repository.class);
    return new com.selvevik.featureUsersSelect.domain.AddUsersUseCase(repository);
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
