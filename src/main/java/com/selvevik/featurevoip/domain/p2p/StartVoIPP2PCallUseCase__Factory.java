/*
 * Toothpick factory that joins StartVoIPP2PCallUseCase to its repository. The scope given to
 * createInstance passes through getTargetScope unchanged and serves the single getInstance lookup.
 * None of the annotation flag methods reports true.
 */
package com.selvevik.featurevoip.domain.p2p;

import com.selvevik.featurevoip.data.p2p.repository.VoIPP2PCallRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new StartVoIPP2PCallUseCase on every request, taking its VoIPP2PCallRepository from
 * the scope it is asked in.
 */
public final class StartVoIPP2PCallUseCase__Factory implements Factory<StartVoIPP2PCallUseCase> {

  @Override
  public StartVoIPP2PCallUseCase createInstance(Scope scope) {
    // Each call builds its own use case. The repository it receives is still the same object every
    // time whenever the scope binds that repository as a single instance.
    VoIPP2PCallRepository voipP2PCallRepository = getTargetScope(scope).getInstance(VoIPP2PCallRepository.class);
    return new StartVoIPP2PCallUseCase(voipP2PCallRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolves in the caller's own scope, so the repository must be bound there or in a parent
    // scope.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // Every flag is false, so the instance is neither cached nor bound to a scope.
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
