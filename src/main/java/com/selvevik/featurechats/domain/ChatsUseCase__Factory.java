/*
 * Supplies ChatsUseCase to Toothpick: each createInstance call resolves a Repository and wraps it
 * in a new use case.
 */
package com.selvevik.featurechats.domain;

import com.selvevik.featurechats.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ChatsUseCase__Factory implements Factory<ChatsUseCase> {
  @Override
  public ChatsUseCase createInstance(Scope scope) {
    // The target scope is the incoming scope itself, so Repository comes from whatever scope asked
    // for the use case.
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    ChatsUseCase chatsUseCase = new ChatsUseCase(repository);
    return chatsUseCase;
  }

  /**
   * All five annotation queries answer false, so the injector gets no singleton, releasable or
   * scope marker.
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
