/*
 * Builds GetCounterUseCase for Toothpick by resolving one Repository and passing it to the
 * constructor. All annotation flags are false, so the result is not cached in any scope.
 */
package com.selvevik.featuremessages.domain;

import com.selvevik.featuremessages.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCounterUseCase__Factory implements Factory<GetCounterUseCase> {

  @Override
  public GetCounterUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance;

    parentScopeInstance = targetScope.getInstance(Repository.class);
    return new GetCounterUseCase(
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

  /**
   * Returning the scope unchanged means the Repository is resolved from the scope that asked for
   * the use case, not from one chosen by a scope annotation.
   */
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
