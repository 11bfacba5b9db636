/*
 * Builds a MemberMentionViewModel by resolving a transformer, a UI mapper and the load and search
 * use cases for member mentions from the requesting scope. The arguments are handed to the
 * constructor in that order. The false annotation flags mark the result as unscoped, not cached as
 * a singleton and not releasable.
 */
package com.selvevik.featuremessages.presentation;

import com.selvevik.core.transformer.Transformer;
import com.selvevik.featuremessages.domain.LoadMemberMentionsUseCase;
import com.selvevik.featuremessages.domain.SearchMemberMentionByQueryUseCase;
import com.selvevik.featuremessages.presentation.mapper.UiMapper;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
@SuppressWarnings({
    "unused",
    "UNCHECKED_CAST"
})
public final class MemberMentionViewModel__Factory implements Factory<MemberMentionViewModel> {
  @Override

  public MemberMentionViewModel createInstance(Scope scope) {
    // Dependencies resolve in the scope that asked for the view model; each must be bound or
    // creatable there, or the failing lookup aborts construction.
    Scope target = getTargetScope(scope);
    Transformer transformer = target.getInstance(Transformer.class);
    UiMapper uiMapper = target.getInstance(UiMapper.class);
    LoadMemberMentionsUseCase loadMemberMentionsUseCase = target.getInstance(LoadMemberMentionsUseCase.class);
    SearchMemberMentionByQueryUseCase searchMemberMentionByQueryUseCase = target.getInstance(SearchMemberMentionByQueryUseCase.class);
    return new MemberMentionViewModel(transformer, uiMapper, loadMemberMentionsUseCase, searchMemberMentionByQueryUseCase);
  }

  // Identity mapping: no annotation moves creation to another scope.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
