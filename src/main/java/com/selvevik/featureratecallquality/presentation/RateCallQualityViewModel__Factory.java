package com.selvevik.featureratecallquality.presentation;

import com.selvevik.featureratecallquality.domain.SendRateUseCase;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates instances of resolvable objects according to mappings defined in toothpick modules. It is
 * also possible to manually add mappings via {@link toothpick.Registry}.
 * <p>
 * This class is not able to process generics (injectee or dependencies). As a convention it has the
 * name of the injectee with the "__Factory" suffix. It  implements {@link toothpick.Factory} which
 * provides a method to create an instance of T.
 * There is no need to create it manually, creation is done via reflection at runtime.
 */
public final class RateCallQualityViewModel__Factory implements Factory<RateCallQualityViewModel> {

  @Override
  public RateCallQualityViewModel createInstance(Scope scope) {
    // The use case is resolved from the scope passed in, because getTargetScope returns it
    // unchanged, so whichever scope asks gets its own binding.
    SendRateUseCase targetSendRateUseCase = getTargetScope(scope).getInstance(com.selvevik.featureratecallquality.domain.SendRateUseCase.class);
    
    return new RateCallQualityViewModel(targetSendRateUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope annotation, so creation happens in the caller's scope rather than in a named parent
    // scope.
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    // Every flag is false, so each request yields a new view model and nothing is cached or
    // released by the scope.
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
