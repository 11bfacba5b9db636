/*
 * Supplies LoadEmojiUseCase to Toothpick by pulling a Repository out of the caller's scope and
 * wrapping it in a new use case. ReactionDialogViewModel__Factory requests this type, so this is
 * one step on the path from that view model down to the Repository.
 */
package com.selvevik.featureemojiandreactions.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class LoadEmojiUseCase__Factory implements Factory<com.selvevik.featureemojiandreactions.domain.LoadEmojiUseCase> {
  @Override public com.selvevik.featureemojiandreactions.domain.LoadEmojiUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup runs in the scope returned by getTargetScope, which is the same scope that was
    // passed in.
    com.selvevik.featureemojiandreactions.data.Repository param1 = (com.selvevik.featureemojiandreactions.data.Repository)targetScope.getInstance(com.selvevik.featureemojiandreactions.data.Repository.class);
    return new com.selvevik.featureemojiandreactions.domain.LoadEmojiUseCase(param1);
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
   * False, so no single shared LoadEmojiUseCase is kept by Toothpick.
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
