/*
 * Creates the CheckCurrentAccountForAdminOrOwnerUseCase for Toothpick, giving it the Repository
 * bound in the requesting scope as its only dependency.
 */
package com.selvevik.featureworkspacemember.domain;

import com.selvevik.featureworkspacemember.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CheckCurrentAccountForAdminOrOwnerUseCase__Factory implements Factory<com.selvevik.featureworkspacemember.domain.CheckCurrentAccountForAdminOrOwnerUseCase> {
  @Override 
  public com.selvevik.featureworkspacemember.domain.CheckCurrentAccountForAdminOrOwnerUseCase createInstance(Scope scope) {
     // Because getTargetScope returns the scope unchanged, the Repository comes from whichever
     // scope asked for the use case; each call performs a fresh lookup and constructs a new use
     // case.
     Scope targetScope = getTargetScope(scope);
    return new com.selvevik.featureworkspacemember.domain.CheckCurrentAccountForAdminOrOwnerUseCase(
        targetScope.getInstance(Repository.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so the factory declares no scope, singleton or releasable binding
   * for this use case.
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
