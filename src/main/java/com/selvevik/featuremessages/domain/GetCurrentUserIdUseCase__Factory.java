/*
 * Supplies GetCurrentUserIdUseCase to Toothpick: the only dependency, a Repository, is fetched
 * from the current scope and passed to the constructor. The false flags tell Toothpick there is no
 * singleton, scope or releasable annotation to honour.
 */
package com.selvevik.featuremessages.domain;

import com.selvevik.featuremessages.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCurrentUserIdUseCase__Factory implements Factory<GetCurrentUserIdUseCase> {

  @Override
  public GetCurrentUserIdUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance;

    // If the scope cannot supply a Repository, the failure from getInstance propagates and the
    // constructor is never called.
    parentScopeInstance = targetScope.getInstance(Repository.class);
    return new GetCurrentUserIdUseCase(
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
