/*
 * Creates a ChatsUseCase for Toothpick by resolving a single Repository from the given scope and
 * passing it to the constructor. getTargetScope returns its argument, so the lookup runs in the
 * requesting scope. Every flag method returns false, so the factory asks Toothpick for no scope or
 * singleton handling.
 */
package com.selvevik.featureshare.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatsUseCase__Factory implements Factory<ChatsUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public ChatsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureshare.data.Repository nameRepository1 = targetScope.getInstance(com.selvevik.featureshare.data.Repository.class);
    return new ChatsUseCase(nameRepository1);
  }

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
  public boolean hasScopeAnnotation() {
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
}
