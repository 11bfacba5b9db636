/*
 * Builds ChangeChatPinStateUseCase for the Toothpick injector, taking its single Repository
 * dependency from the scope in use.
 */
package com.selvevik.featurechats.domain;

import com.selvevik.featurechats.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ChangeChatPinStateUseCase__Factory implements Factory<ChangeChatPinStateUseCase> {
  @Override
  public ChangeChatPinStateUseCase createInstance(Scope scope) {
    // getTargetScope returns the scope it receives, so Repository is requested from the caller's
    // scope.
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    ChangeChatPinStateUseCase changeChatPinStateUseCase = new ChangeChatPinStateUseCase(repository);
    return changeChatPinStateUseCase;
  }

  /**
   * Every flag below is false, so the class declares no singleton, releasable or scope annotation.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * The scope is returned unchanged because no scope annotation ties creation to a particular
   * scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
