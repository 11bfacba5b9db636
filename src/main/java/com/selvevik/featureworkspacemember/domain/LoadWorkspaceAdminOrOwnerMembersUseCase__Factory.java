/*
 * Supplies Toothpick with a new LoadWorkspaceAdminOrOwnerMembersUseCase on each request, built
 * around the Repository resolved from the scope that made the request.
 */
package com.selvevik.featureworkspacemember.domain;

import com.selvevik.featureworkspacemember.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LoadWorkspaceAdminOrOwnerMembersUseCase__Factory implements Factory<com.selvevik.featureworkspacemember.domain.LoadWorkspaceAdminOrOwnerMembersUseCase> {
  @Override 
  public com.selvevik.featureworkspacemember.domain.LoadWorkspaceAdminOrOwnerMembersUseCase createInstance(Scope scope) {
     // The Repository is fetched by its interface type, so the use case receives whatever
     // implementation that scope binds to Repository.
     Scope targetScope = getTargetScope(scope);
    return new com.selvevik.featureworkspacemember.domain.LoadWorkspaceAdminOrOwnerMembersUseCase(
        targetScope.getInstance(Repository.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * None of the annotation flags is set, so the factory declares no scope, singleton or releasable
   * binding for this use case.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
