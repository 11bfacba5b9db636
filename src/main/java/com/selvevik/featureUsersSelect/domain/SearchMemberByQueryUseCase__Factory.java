/*
 * Creates SearchMemberByQueryUseCase objects on demand for Toothpick, fetching their single
 * Repository dependency from the caller's scope.
 */
package com.selvevik.featureUsersSelect.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for com.selvevik.featureUsersSelect.domain.SearchMemberByQueryUseCase.
 */
@SuppressWarnings("unchecked")
public final class SearchMemberByQueryUseCase__Factory implements Factory<com.selvevik.featureUsersSelect.domain.SearchMemberByQueryUseCase> {

  /**
   * All the has... methods below answer false, so Toothpick neither pins instances of this class
   * to a scope nor keeps one as a singleton. Only this method does real work.
   */
  @Override
  public com.selvevik.featureUsersSelect.domain.SearchMemberByQueryUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup is keyed by class, so the use case receives whatever binding the scope holds for
    // Repository.
    com.selvevik.featureUsersSelect.data.Repository repository = targetScope.getInstance(com.selvevik.featureUsersSelect.data.Repository.class);
    return new com.selvevik.featureUsersSelect.domain.SearchMemberByQueryUseCase(repository);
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
