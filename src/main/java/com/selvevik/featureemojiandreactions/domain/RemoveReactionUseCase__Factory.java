/*
 * Builds RemoveReactionUseCase instances for Toothpick. Its only dependency, a Repository, is
 * resolved from the caller's scope, because getTargetScope passes that scope through unchanged.
 */
package com.selvevik.featureemojiandreactions.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class RemoveReactionUseCase__Factory implements Factory<com.selvevik.featureemojiandreactions.domain.RemoveReactionUseCase> {
  @Override public com.selvevik.featureemojiandreactions.domain.RemoveReactionUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolution fails here if neither this scope nor a parent can provide a Repository.
    com.selvevik.featureemojiandreactions.data.Repository param1 = (com.selvevik.featureemojiandreactions.data.Repository)targetScope.getInstance(com.selvevik.featureemojiandreactions.data.Repository.class);
    return new com.selvevik.featureemojiandreactions.domain.RemoveReactionUseCase(param1);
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
   * False, so Toothpick treats this use case as unscoped and builds a new one for each request,
   * just as the other use case factories in this package do.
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
