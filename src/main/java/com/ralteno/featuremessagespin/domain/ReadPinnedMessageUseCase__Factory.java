/*
 * Produces ReadPinnedMessageUseCase objects for Toothpick by wiring in the Repository found in the
 * scope that requests them.
 */
package com.ralteno.featuremessagespin.domain;

import com.ralteno.featuremessagespin.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ReadPinnedMessageUseCase__Factory implements Factory<ReadPinnedMessageUseCase> {
  @Override
  public ReadPinnedMessageUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    // No instance is cached here, so two requests give two use cases. Both may still share one
    // Repository if that binding is itself a singleton.
    return new ReadPinnedMessageUseCase(repository);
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
