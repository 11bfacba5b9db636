/*
 * Creates UpdateWorkspaceUseCase instances for the Toothpick injector, taking the single
 * Repository dependency from the scope handed to createInstance. The five flag methods all return
 * false, so no scope, singleton or releasable marker is declared for the type.
 */
package com.selvevik.featureworkspaceedit.domain;

import com.selvevik.featureworkspaceedit.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateWorkspaceUseCase__Factory implements Factory<UpdateWorkspaceUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public UpdateWorkspaceUseCase createInstance(Scope scope) {
    // The target scope is the passed scope itself, so Repository is resolved from wherever the
    // caller's scope binds it.
    Scope targetScope = getTargetScope(scope);
    Repository repository = (Repository)targetScope.getInstance(Repository.class);
    return new UpdateWorkspaceUseCase(repository);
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
