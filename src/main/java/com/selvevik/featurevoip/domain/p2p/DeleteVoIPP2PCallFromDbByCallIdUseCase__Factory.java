package com.selvevik.featurevoip.domain.p2p;

import com.selvevik.featurevoip.data.p2p.repository.VoIPP2PCallRepository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new DeleteVoIPP2PCallFromDbByCallIdUseCase on every request, taking its VoIPP2PCallRepository from
 * the scope it is asked in.
 */
public final class DeleteVoIPP2PCallFromDbByCallIdUseCase__Factory implements Factory<DeleteVoIPP2PCallFromDbByCallIdUseCase> {

  @Override
  public DeleteVoIPP2PCallFromDbByCallIdUseCase createInstance(Scope scope) {
    VoIPP2PCallRepository voipP2PCallRepository = getTargetScope(scope).getInstance(VoIPP2PCallRepository.class);
    return new DeleteVoIPP2PCallFromDbByCallIdUseCase(voipP2PCallRepository);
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
