/*
 * Supplies Toothpick with GetUserTypeByIdUseCase objects, each built around a Repository fetched
 * from the scope passed in.
 */
package com.ralteno.featuremessagespin.domain;

import com.ralteno.featuremessagespin.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUserTypeByIdUseCase__Factory implements Factory<GetUserTypeByIdUseCase> {
  @Override
  public GetUserTypeByIdUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    return new GetUserTypeByIdUseCase(repository);
  }

  /**
   * All five flag methods return false, so the use case declares no scope, singleton or releasable
   * marking, and each createInstance call gives a new instance.
   */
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
