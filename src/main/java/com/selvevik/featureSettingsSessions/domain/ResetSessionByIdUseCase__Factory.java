/*
 * Builds a ResetSessionByIdUseCase for Toothpick by pulling its one Repository dependency from the
 * scope Toothpick passes in. Every annotation flag returns false, so the factory marks nothing as
 * scoped, singleton or releasable.
 */
package com.selvevik.featureSettingsSessions.domain;

import com.selvevik.featureSettingsSessions.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ResetSessionByIdUseCase__Factory implements Factory<ResetSessionByIdUseCase> {

  @Override
  public ResetSessionByIdUseCase createInstance(Scope scope) {
    // Resolution goes through getTargetScope, which returns the given scope unchanged.
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    return new ResetSessionByIdUseCase(repository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
