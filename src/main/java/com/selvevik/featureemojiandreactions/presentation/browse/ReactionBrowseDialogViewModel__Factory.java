/*
 * Builds ReactionBrowseDialogViewModel for Toothpick from two objects found in the caller's scope:
 * the use case that lists reactions by group and message id, and a UiMapper. That use case can
 * come from its own factory, which pulls a Repository from the same scope.
 */
package com.selvevik.featureemojiandreactions.presentation.browse;

import toothpick.Factory;
import toothpick.Scope;

public final class ReactionBrowseDialogViewModel__Factory implements
    Factory<com.selvevik.featureemojiandreactions.presentation.browse.ReactionBrowseDialogViewModel> {
  @Override public com.selvevik.featureemojiandreactions.presentation.browse.ReactionBrowseDialogViewModel createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is resolved before the mapper because it is the constructor's first parameter.
    com.selvevik.featureemojiandreactions.domain.GetListOfReactionsByGroupAndMessageIdUseCase param1 = (com.selvevik.featureemojiandreactions.domain.GetListOfReactionsByGroupAndMessageIdUseCase)targetScope.getInstance(com.selvevik.featureemojiandreactions.domain.GetListOfReactionsByGroupAndMessageIdUseCase.class);
    // Requested by the UiMapper type, so the scope decides which mapper implementation is
    // injected.
    com.selvevik.featureemojiandreactions.presentation.mapper.UiMapper param2 = (com.selvevik.featureemojiandreactions.presentation.mapper.UiMapper)targetScope.getInstance(com.selvevik.featureemojiandreactions.presentation.mapper.UiMapper.class);
    return new com.selvevik.featureemojiandreactions.presentation.browse.ReactionBrowseDialogViewModel(param1, param2);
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
   * With every annotation flag false, the factory keeps no shared view model, and each
   * createInstance call builds a new one.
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
