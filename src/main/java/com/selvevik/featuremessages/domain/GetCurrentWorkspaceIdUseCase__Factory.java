/*
 * Creates GetCurrentWorkspaceIdUseCase on request from Toothpick by looking up a Repository in the
 * scope it receives and handing it to the constructor. Because every annotation flag is false, the
 * instance is not held as a singleton or tied to a named scope.
 */
package com.selvevik.featuremessages.domain;

import com.selvevik.featuremessages.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCurrentWorkspaceIdUseCase__Factory implements Factory<GetCurrentWorkspaceIdUseCase> {

  @Override
  public GetCurrentWorkspaceIdUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance;

    parentScopeInstance = targetScope.getInstance(Repository.class);
    return new GetCurrentWorkspaceIdUseCase(
      (Repository) parentScopeInstance
    );
  }

  /**
   * Together with hasSingletonAnnotation returning false, this keeps Toothpick from caching the
   * use case, so each request yields a new one.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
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
}
