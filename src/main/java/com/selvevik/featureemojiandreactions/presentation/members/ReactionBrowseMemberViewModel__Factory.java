/*
 * Builds a ReactionBrowseMemberViewModel for Toothpick by taking its two dependencies from the
 * scope it is given. createInstance resolves the target scope, fetches the members-by-ids use case
 * and the UI mapper from it, and passes them to the constructor in that order. Every annotation
 * check returns false, so this factory ties the view model to no scope and marks it neither
 * singleton nor releasable.
 */
package com.selvevik.featureemojiandreactions.presentation.members;

import com.selvevik.featureemojiandreactions.domain.GetReactionMembersByIdsUseCase;
import com.selvevik.featureemojiandreactions.presentation.mapper.UiMapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for {@link ReactionBrowseMemberViewModel}.
 */
public final class ReactionBrowseMemberViewModel__Factory implements Factory<ReactionBrowseMemberViewModel> {
  @Override
  public ReactionBrowseMemberViewModel createInstance(Scope scope) {
    // Lookups run against the scope passed in, because getTargetScope returns its argument
    // unchanged.
    Scope targetScope = getTargetScope(scope);
    GetReactionMembersByIdsUseCase getReactionMembersByIdsUseCase = targetScope.getInstance(GetReactionMembersByIdsUseCase.class);
    UiMapper uiMapper = targetScope.getInstance(UiMapper.class);
    return new ReactionBrowseMemberViewModel(getReactionMembersByIdsUseCase, uiMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
