/*
 * Gives Toothpick a way to create a LoadMembersUseCase by fetching the Repository that the current
 * scope provides and injecting it through the constructor.
 */
package com.selvevik.featureUsersSelect.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for com.selvevik.featureUsersSelect.domain.LoadMembersUseCase.
 */
@SuppressWarnings("unchecked")
public final class LoadMembersUseCase__Factory implements Factory<com.selvevik.featureUsersSelect.domain.LoadMembersUseCase> {

  /**
   * The factory keeps no state between calls, so two requests produce two use case objects. Both
   * may still share one Repository if the scope caches that binding.
   */
  @Override
  public com.selvevik.featureUsersSelect.domain.LoadMembersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureUsersSelect.data.Repository repository = targetScope.getInstance(com.selvevik.featureUsersSelect.data.Repository.class);
    return new com.selvevik.featureUsersSelect.domain.LoadMembersUseCase(repository);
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

  /**
   * Requests are served from exactly the scope Toothpick passed in.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
