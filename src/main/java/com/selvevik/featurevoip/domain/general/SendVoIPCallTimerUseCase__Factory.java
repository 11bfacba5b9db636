/*
 * Builds SendVoIPCallTimerUseCase through Toothpick. createInstance pulls a GeneralRepository from
 * the scope and passes it in. All the annotation flags are false, so the factory declares no
 * scope, singleton or releasable binding for the result.
 */
package com.selvevik.featurevoip.domain.general;

import com.selvevik.featurevoip.data.general.repository.GeneralRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SendVoIPCallTimerUseCase__Factory implements Factory<SendVoIPCallTimerUseCase> {

  @Override
  public SendVoIPCallTimerUseCase createInstance(Scope scope) {
    GeneralRepository generalRepository = getTargetScope(scope).getInstance(GeneralRepository.class);
    return new SendVoIPCallTimerUseCase(generalRepository);
  }

  /**
   * The target scope is the requesting scope itself, so the repository comes from there.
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
