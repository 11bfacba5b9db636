package com.selvevik.featurereleasenotes.presentation;

import com.selvevik.featurereleasenotes.domain.GetReleasesUseCase;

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
public final class ReleaseNotesViewModel__Factory implements Factory<ReleaseNotesViewModel> {

  @Override
  public ReleaseNotesViewModel createInstance(Scope scope) {
    // The use case is resolved from the calling scope, because getTargetScope returns it
    // unchanged.
    GetReleasesUseCase targetGetReleasesUseCase = getTargetScope(scope).getInstance(com.selvevik.featurereleasenotes.domain.GetReleasesUseCase.class);
    
    // Every call creates a new view model; holding one across configuration changes is left to the
    // caller.
    return new ReleaseNotesViewModel(targetGetReleasesUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With no scope annotation the instance is not tied to any named scope, and all flags below are
   * false as well.
   */
  @Override public boolean hasScopeAnnotation() {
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
