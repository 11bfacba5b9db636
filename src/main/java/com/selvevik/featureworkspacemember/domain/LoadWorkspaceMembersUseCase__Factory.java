/*
 * Gives Toothpick a way to make a LoadWorkspaceMembersUseCase, injecting the Repository available
 * in the scope that requests the use case.
 */
package com.selvevik.featureworkspacemember.domain;

import com.selvevik.featureworkspacemember.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LoadWorkspaceMembersUseCase__Factory implements Factory<com.selvevik.featureworkspacemember.domain.LoadWorkspaceMembersUseCase> {
  @Override 
  public com.selvevik.featureworkspacemember.domain.LoadWorkspaceMembersUseCase createInstance(Scope scope) {
     // Lookups run against the caller's own scope, since getTargetScope returns it unchanged; a
     // new use case is constructed on every call.
     Scope targetScope = getTargetScope(scope);
    return new com.selvevik.featureworkspacemember.domain.LoadWorkspaceMembersUseCase(
        targetScope.getInstance(Repository.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These flag methods all return false, so the factory declares no scope, singleton or releasable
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
