/*
 * Lets Toothpick build PinMessageUseCase: the Repository is read from the requesting scope, and a
 * fresh use case is returned on every call.
 */
package com.ralteno.featuremessagespin.domain;

import com.ralteno.featuremessagespin.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class PinMessageUseCase__Factory implements Factory<PinMessageUseCase> {
  @Override
  public PinMessageUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    return new PinMessageUseCase(repository);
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
