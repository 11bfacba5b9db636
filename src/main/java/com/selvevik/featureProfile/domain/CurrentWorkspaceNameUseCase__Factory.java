/*
 * Builds CurrentWorkspaceNameUseCase for Toothpick and gives it the Repository bound in the scope
 * it is asked from.
 */
package com.selvevik.featureProfile.domain;

import com.selvevik.featureProfile.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrentWorkspaceNameUseCase__Factory implements Factory<CurrentWorkspaceNameUseCase> {
  @Override
  public CurrentWorkspaceNameUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the Repository comes from the caller's
    // scope and not from a parent or child scope chosen by this factory.
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    return new CurrentWorkspaceNameUseCase(repository);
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
