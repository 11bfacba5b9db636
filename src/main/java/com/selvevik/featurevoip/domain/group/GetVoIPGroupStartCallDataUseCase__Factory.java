/*
 * Supplies GetVoIPGroupStartCallDataUseCase to Toothpick by resolving a VoIPGroupCallRepository
 * from the scope and handing it to the constructor. All annotation queries report false, so the
 * factory declares no scope, singleton or releasable binding for the result.
 */
package com.selvevik.featurevoip.domain.group;

import com.selvevik.featurevoip.data.group.repository.VoIPGroupCallRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetVoIPGroupStartCallDataUseCase__Factory implements Factory<GetVoIPGroupStartCallDataUseCase> {

  @Override
  public GetVoIPGroupStartCallDataUseCase createInstance(Scope scope) {
    VoIPGroupCallRepository voipGroupCallRepository = getTargetScope(scope).getInstance(VoIPGroupCallRepository.class);
    return new GetVoIPGroupStartCallDataUseCase(voipGroupCallRepository);
  }

  /**
   * The repository is looked up in the scope given, which is returned unchanged.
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
