/*
 * Builds RemoveFromAdminUseCase for Toothpick from the Repository resolved in the given scope.
 */
package com.selvevik.featureProfile.domain;

import com.selvevik.featureProfile.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class RemoveFromAdminUseCase__Factory implements Factory<RemoveFromAdminUseCase> {
  @Override
  public RemoveFromAdminUseCase createInstance(Scope scope) {
    // The target scope is the caller's own scope, so the Repository comes from the bindings
    // visible there, and the constructor receives it only after the lookup returns.
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    return new RemoveFromAdminUseCase(repository);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
