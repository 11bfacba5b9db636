/*
 * Creates a GetCurrentAccountUseCase for Toothpick. createInstance looks up the Repository in the
 * scope from getTargetScope, which is just the requesting scope, and passes it to the constructor.
 * All five annotation checks return false, so the use case is declared with no scope, singleton or
 * releasable annotation.
 */
package com.selvevik.featureauthworkspace.domain;

import com.selvevik.featureauthworkspace.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCurrentAccountUseCase__Factory implements Factory<GetCurrentAccountUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public GetCurrentAccountUseCase createInstance(Scope scope) {
    scope = getTargetScope(scope);
    Repository p0 = scope.getInstance(Repository.class);
    return new GetCurrentAccountUseCase(p0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
