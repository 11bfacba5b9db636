/*
 * Builds a LoadWorkspaceDeactivatedMembersUseCase for Toothpick, passing it the Repository found
 * in the requesting scope; the use case has no other constructor dependency here.
 */
package com.selvevik.featureworkspacemember.domain;

import com.selvevik.featureworkspacemember.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LoadWorkspaceDeactivatedMembersUseCase__Factory implements Factory<com.selvevik.featureworkspacemember.domain.LoadWorkspaceDeactivatedMembersUseCase> {
  @Override 
  public com.selvevik.featureworkspacemember.domain.LoadWorkspaceDeactivatedMembersUseCase createInstance(Scope scope) {
     // getTargetScope hands back the same scope, so the lookup happens in the caller's scope, and
     // each createInstance call returns a new use case.
     Scope targetScope = getTargetScope(scope);
    return new com.selvevik.featureworkspacemember.domain.LoadWorkspaceDeactivatedMembersUseCase(
        targetScope.getInstance(Repository.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag below returns false, so the factory declares no scope, singleton or releasable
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
