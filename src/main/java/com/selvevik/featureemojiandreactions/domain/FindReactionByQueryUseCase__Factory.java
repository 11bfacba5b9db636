/*
 * Supplies FindReactionByQueryUseCase to Toothpick by resolving a Repository from the requesting
 * scope and passing it to the constructor. getTargetScope returns the scope unchanged, so every
 * lookup stays in the caller's scope.
 */
package com.selvevik.featureemojiandreactions.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class FindReactionByQueryUseCase__Factory implements Factory<com.selvevik.featureemojiandreactions.domain.FindReactionByQueryUseCase> {
  @Override public com.selvevik.featureemojiandreactions.domain.FindReactionByQueryUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The cast is needed because Scope.getInstance is generic over the class argument only at the
    // call site, and this lookup must succeed before the constructor runs.
    com.selvevik.featureemojiandreactions.data.Repository param1 = (com.selvevik.featureemojiandreactions.data.Repository)targetScope.getInstance(com.selvevik.featureemojiandreactions.data.Repository.class);
    return new com.selvevik.featureemojiandreactions.domain.FindReactionByQueryUseCase(param1);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Returning false means Toothpick keeps no single shared instance of this use case.
   */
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
