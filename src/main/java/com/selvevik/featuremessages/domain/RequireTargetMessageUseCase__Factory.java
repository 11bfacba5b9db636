/*
 * Supplies Toothpick with RequireTargetMessageUseCase instances, each constructed from a
 * RequiredTargetRepository resolved in the requesting scope. Every annotation flag is false, so
 * instances are neither cached nor tied to a specific scope.
 */
package com.selvevik.featuremessages.domain;

import com.selvevik.featuremessages.data.requiredtarget.RequiredTargetRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class RequireTargetMessageUseCase__Factory implements Factory<RequireTargetMessageUseCase> {
  @Override
  public RequireTargetMessageUseCase createInstance(Scope scope) {
    // Only this repository is needed, and it is looked up in the same scope the caller passed in.
    RequiredTargetRepository requiredTargetRepository = getTargetScope(scope).getInstance(RequiredTargetRepository.class);
    return new RequireTargetMessageUseCase(requiredTargetRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // False makes each getInstance call produce a new use case.
    return false;
  }
}
