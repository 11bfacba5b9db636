/*
 * Gives the Toothpick injector a way to construct WorkspaceInfoUseCase, reading its one Repository
 * dependency from the scope passed to createInstance. Every flag method returns false, so the type
 * carries no scope, singleton or releasable annotation.
 */
package com.selvevik.featureworkspaceedit.domain;

import com.selvevik.featureworkspaceedit.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkspaceInfoUseCase__Factory implements Factory<WorkspaceInfoUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public WorkspaceInfoUseCase createInstance(Scope scope) {
    // Because getTargetScope returns its argument unchanged, the Repository lookup happens in the
    // caller's scope.
    Scope targetScope = getTargetScope(scope);
    Repository repository = (Repository)targetScope.getInstance(Repository.class);
    return new WorkspaceInfoUseCase(repository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
