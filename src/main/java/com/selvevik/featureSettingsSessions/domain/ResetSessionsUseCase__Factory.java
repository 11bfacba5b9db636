/*
 * Creates a ResetSessionsUseCase for Toothpick by resolving a Repository from the requesting scope
 * and passing it to the constructor. All five annotation flags answer false, so nothing here asks
 * Toothpick to cache or scope the result.
 */
package com.selvevik.featureSettingsSessions.domain;

import com.selvevik.featureSettingsSessions.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ResetSessionsUseCase__Factory implements Factory<ResetSessionsUseCase> {

  @Override
  public ResetSessionsUseCase createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so the Repository comes from wherever the request
    // was made.
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    return new ResetSessionsUseCase(repository);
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
