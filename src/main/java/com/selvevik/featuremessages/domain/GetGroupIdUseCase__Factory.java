/*
 * Builds GetGroupIdUseCase for Toothpick from a single Repository taken from the requesting scope.
 * No annotation flags are set, so Toothpick neither caches nor releases the instance in a scope.
 */
package com.selvevik.featuremessages.domain;

import com.selvevik.featuremessages.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetGroupIdUseCase__Factory implements Factory<GetGroupIdUseCase> {

  @Override
  public GetGroupIdUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance;

    parentScopeInstance = targetScope.getInstance(Repository.class);
    // The value was held as Object, so it is cast back to Repository, the class that was asked
    // for, to match the constructor's parameter type.
    return new GetGroupIdUseCase(
      (Repository) parentScopeInstance
    );
  }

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
