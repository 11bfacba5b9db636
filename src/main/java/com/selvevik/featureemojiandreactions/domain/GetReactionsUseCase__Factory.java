/*
 * Builds GetReactionsUseCase for Toothpick from a single Repository resolved in the requesting
 * scope. getTargetScope does not redirect to another scope, so resolution starts where the request
 * was made.
 */
package com.selvevik.featureemojiandreactions.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetReactionsUseCase__Factory implements Factory<com.selvevik.featureemojiandreactions.domain.GetReactionsUseCase> {
  @Override public com.selvevik.featureemojiandreactions.domain.GetReactionsUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Repository must be available from this scope or a parent before the constructor can be
    // called.
    com.selvevik.featureemojiandreactions.data.Repository param1 = (com.selvevik.featureemojiandreactions.data.Repository)targetScope.getInstance(com.selvevik.featureemojiandreactions.data.Repository.class);
    return new com.selvevik.featureemojiandreactions.domain.GetReactionsUseCase(param1);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false, the factory declares no scope, singleton or releasable behaviour, and
   * createInstance returns a new object each time.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
