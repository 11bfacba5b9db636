/*
 * Lets Toothpick build LoadWorkspacePublicChannelByQueryUseCase. createInstance takes the
 * Repository available in the target scope, which is just the scope passed in, and passes it to
 * the constructor. Each call returns a new object. Every annotation query answers false, so the
 * type reports no scope, singleton or releasable marking.
 */
package com.selvevik.featureworkspacechannels.domain;

import com.selvevik.featureworkspacechannels.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for binding creations.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class LoadWorkspacePublicChannelByQueryUseCase__Factory implements Factory<LoadWorkspacePublicChannelByQueryUseCase> {
  @Override
  public LoadWorkspacePublicChannelByQueryUseCase createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so the Repository is resolved from the caller's
    // scope.
    Scope toothpickParentScope = getTargetScope(scope);
    Repository toothpickParentScopeForRepository = (Repository)
      toothpickParentScope.getInstance(Repository.class);
    return new LoadWorkspacePublicChannelByQueryUseCase(
      toothpickParentScopeForRepository);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    // Returning the current scope unchanged means creation never moves to another scope.
    return currentScope;
  }
}
