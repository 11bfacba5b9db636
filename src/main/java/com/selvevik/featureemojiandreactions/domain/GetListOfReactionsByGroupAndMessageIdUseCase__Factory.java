/*
 * Creates GetListOfReactionsByGroupAndMessageIdUseCase instances for Toothpick. The single
 * dependency, a Repository, is fetched from the scope chosen by getTargetScope, which is simply
 * the scope passed in, and handed straight to the constructor.
 */
package com.selvevik.featureemojiandreactions.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetListOfReactionsByGroupAndMessageIdUseCase__Factory implements Factory<com.selvevik.featureemojiandreactions.domain.GetListOfReactionsByGroupAndMessageIdUseCase> {
  @Override public com.selvevik.featureemojiandreactions.domain.GetListOfReactionsByGroupAndMessageIdUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If the scope and its parents cannot supply a Repository, the lookup fails and no use case is
    // built.
    com.selvevik.featureemojiandreactions.data.Repository param1 = (com.selvevik.featureemojiandreactions.data.Repository)targetScope.getInstance(com.selvevik.featureemojiandreactions.data.Repository.class);
    return new com.selvevik.featureemojiandreactions.domain.GetListOfReactionsByGroupAndMessageIdUseCase(param1);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * None of the annotation flags are set, so Toothpick treats the use case as unscoped and each
   * createInstance call yields a separate object.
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
