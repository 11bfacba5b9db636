/*
 * Builds ReactionDialogViewModel for Toothpick by pulling four collaborators out of the caller's
 * scope, three domain use cases and a UiMapper, and passing them to the constructor in that order.
 * Each use case request can be served by its own factory, such as LoadEmojiUseCase__Factory, which
 * in turn draws a Repository from the same scope. Data therefore flows from that Repository
 * through the use cases into the view model.
 */
package com.selvevik.featureemojiandreactions.presentation.add;

import toothpick.Factory;
import toothpick.Scope;

public final class ReactionDialogViewModel__Factory implements
    Factory<com.selvevik.featureemojiandreactions.presentation.add.ReactionDialogViewModel> {
  @Override public com.selvevik.featureemojiandreactions.presentation.add.ReactionDialogViewModel createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments are resolved top to bottom and must match the constructor's parameter order: load
    // emoji, add reaction, find by query, then mapper.
    com.selvevik.featureemojiandreactions.domain.LoadEmojiUseCase param1 = (com.selvevik.featureemojiandreactions.domain.LoadEmojiUseCase)targetScope.getInstance(com.selvevik.featureemojiandreactions.domain.LoadEmojiUseCase.class);
    com.selvevik.featureemojiandreactions.domain.AddReactionUseCase param2 = (com.selvevik.featureemojiandreactions.domain.AddReactionUseCase)targetScope.getInstance(com.selvevik.featureemojiandreactions.domain.AddReactionUseCase.class);
    com.selvevik.featureemojiandreactions.domain.FindReactionByQueryUseCase param3 = (com.selvevik.featureemojiandreactions.domain.FindReactionByQueryUseCase)targetScope.getInstance(com.selvevik.featureemojiandreactions.domain.FindReactionByQueryUseCase.class);
    // The lookup uses the UiMapper type, so the view model receives whatever the scope provides
    // for that type, not necessarily a UiMapperImpl.
    com.selvevik.featureemojiandreactions.presentation.mapper.UiMapper param4 = (com.selvevik.featureemojiandreactions.presentation.mapper.UiMapper)targetScope.getInstance(com.selvevik.featureemojiandreactions.presentation.mapper.UiMapper.class);
    return new com.selvevik.featureemojiandreactions.presentation.add.ReactionDialogViewModel(param1, param2, param3, param4);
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
   * False, so each createInstance call returns a new view model.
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
