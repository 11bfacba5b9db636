/*
 * Builds a ReactionsViewModel for the Toothpick injector, pairing the use case that adds a
 * reaction with the one that removes it. Both are looked up in the scope before the constructor
 * runs. The flag methods report false throughout, so Toothpick treats the binding as unscoped and
 * non-singleton.
 */
package com.selvevik.featuremessages.ui.component.reaction;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ReactionsViewModel__Factory implements Factory<ReactionsViewModel> {
  @Override
  public ReactionsViewModel createInstance(Scope scope) {
    // The lookup scope is simply the caller's scope, because getTargetScope returns its argument
    // unchanged.
    Scope targetScope = getTargetScope(scope);
    // The casts are needed because getInstance is called with a Class literal and its result is
    // treated as untyped here; the unchecked-warning suppression on the class covers this pattern.
    com.selvevik.featureemojiandreactions.domain.AddReactionUseCase addReactionUseCase = (com.selvevik.featureemojiandreactions.domain.AddReactionUseCase) targetScope.getInstance(com.selvevik.featureemojiandreactions.domain.AddReactionUseCase.class);
    com.selvevik.featureemojiandreactions.domain.RemoveReactionUseCase removeReactionUseCase = (com.selvevik.featureemojiandreactions.domain.RemoveReactionUseCase) targetScope.getInstance(com.selvevik.featureemojiandreactions.domain.RemoveReactionUseCase.class);
    // The add use case must come before the remove use case to match the constructor's parameter
    // order.
    return new ReactionsViewModel(addReactionUseCase, removeReactionUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
