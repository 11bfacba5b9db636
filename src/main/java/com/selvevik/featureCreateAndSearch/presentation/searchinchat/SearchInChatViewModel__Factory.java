/*
 * Supplies Toothpick with a SearchInChatViewModel built from a single SearchInChatUseCase looked
 * up in the requesting scope. The flag methods all return false, reporting no scope, singleton or
 * releasable annotation.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchinchat;

import com.selvevik.featureCreateAndSearch.domain.SearchInChatUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchInChatViewModel__Factory implements Factory<SearchInChatViewModel> {
  @Override
  public SearchInChatViewModel createInstance(Scope scope) {
    SearchInChatUseCase searchInChatUseCase = getTargetScope(scope).getInstance(SearchInChatUseCase.class);
    return new SearchInChatViewModel(searchInChatUseCase);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged means the view model is created in whichever scope asked
    // for it.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
