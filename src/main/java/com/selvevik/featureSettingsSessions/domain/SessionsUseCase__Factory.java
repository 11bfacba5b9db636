/*
 * Supplies SessionsUseCase instances to Toothpick, constructing each from a Repository looked up
 * in the caller's scope.
 */
package com.selvevik.featureSettingsSessions.domain;

import com.selvevik.featureSettingsSessions.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SessionsUseCase__Factory implements Factory<SessionsUseCase> {

  @Override
  public SessionsUseCase createInstance(Scope scope) {
    // Because getTargetScope returns its argument, lookup and construction happen in that same
    // scope. The false flags below mean the factory declares no singleton, scope or releasable
    // behaviour.
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    return new SessionsUseCase(repository);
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
