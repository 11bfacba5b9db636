/*
 * Creates a NavigationStateCalculateUseCase for the Toothpick injector, handing it the Repository
 * resolved from the requesting scope.
 */
package com.selvevik.feature.splash.domain;

import com.selvevik.feature.splash.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class NavigationStateCalculateUseCase__Factory implements Factory<NavigationStateCalculateUseCase> {
  @Override
  public NavigationStateCalculateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Whatever Repository binding is visible from this scope is what the use case works on.
    Repository repository = targetScope.getInstance(Repository.class);
    return new NavigationStateCalculateUseCase(repository);
  }

  /**
   * The scope is passed through unchanged and all flags below are false, so the use case is not
   * cached as a singleton.
   */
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
