/*
 * Builds AddReactionUseCase objects for Toothpick dependency injection. createInstance asks the
 * scope from getTargetScope, which is the caller's own scope, for a Repository and passes it to
 * the constructor.
 */
package com.selvevik.featureemojiandreactions.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class AddReactionUseCase__Factory implements Factory<com.selvevik.featureemojiandreactions.domain.AddReactionUseCase> {
  @Override public com.selvevik.featureemojiandreactions.domain.AddReactionUseCase createInstance(Scope scope) {
    // No scope switch happens here, so the Repository is looked up in the same scope, or its
    // parents, that requested the use case.
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureemojiandreactions.data.Repository param1 = (com.selvevik.featureemojiandreactions.data.Repository)targetScope.getInstance(com.selvevik.featureemojiandreactions.data.Repository.class);
    return new com.selvevik.featureemojiandreactions.domain.AddReactionUseCase(param1);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so the class reports no scope, singleton or releasable annotation,
   * and createInstance builds a new use case on every call.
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
