/*
 * Lets Toothpick create LoadWorkspacePublicChannelUseCase. createInstance resolves the single
 * Repository dependency from the target scope and passes it to the constructor. Every call builds
 * a fresh instance. All annotation flags return false, and getTargetScope keeps the scope it was
 * given, so no singleton, scope or releasable rule is declared for the type.
 */
package com.selvevik.featureworkspacechannels.domain;

import com.selvevik.featureworkspacechannels.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for binding creations.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class LoadWorkspacePublicChannelUseCase__Factory implements Factory<LoadWorkspacePublicChannelUseCase> {
  @Override
  public LoadWorkspacePublicChannelUseCase createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    // Resolved from the scope returned by getTargetScope, which here is the caller's scope.
    Repository toothpickParentScopeForRepository = (Repository)
      toothpickParentScope.getInstance(Repository.class);
    return new LoadWorkspacePublicChannelUseCase(toothpickParentScopeForRepository);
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
    // Unchanged, so dependencies come from the scope that asked for the use case.
    return currentScope;
  }
}
