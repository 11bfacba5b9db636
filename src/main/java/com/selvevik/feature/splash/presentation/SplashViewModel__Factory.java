/*
 * Creates a SplashViewModel for the Toothpick injector, giving it the
 * NavigationStateCalculateUseCase resolved from the requesting scope.
 */
package com.selvevik.feature.splash.presentation;

import com.selvevik.feature.splash.domain.NavigationStateCalculateUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SplashViewModel__Factory implements Factory<SplashViewModel> {
  @Override
  public SplashViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolving the use case triggers its own factory in turn, so a Repository binding must also
    // be reachable from this scope.
    NavigationStateCalculateUseCase navigationStateCalculateUseCase = targetScope.getInstance(NavigationStateCalculateUseCase.class);
    return new SplashViewModel(navigationStateCalculateUseCase);
  }

  /**
   * Returning the given scope and false for every flag leaves the view model unscoped, with no
   * singleton caching.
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
