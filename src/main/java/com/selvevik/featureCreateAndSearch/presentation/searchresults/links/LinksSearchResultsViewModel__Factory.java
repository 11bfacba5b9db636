/*
 * Gives Toothpick a LinksSearchResultsViewModel built from one GetLinksSearchResultsUseCase looked
 * up in the scope that requests it.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.links;

import com.selvevik.featureCreateAndSearch.domain.GetLinksSearchResultsUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class LinksSearchResultsViewModel__Factory implements Factory<LinksSearchResultsViewModel> {
  @Override
  public LinksSearchResultsViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument, so this lookup runs in the caller's scope.
    GetLinksSearchResultsUseCase getLinksUseCase = getTargetScope(scope).getInstance(GetLinksSearchResultsUseCase.class);
    return new LinksSearchResultsViewModel(getLinksUseCase);
  }

  /**
   * Returning false reports no releasable annotation for this class.
   */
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
    return scope;
  }

  /**
   * No scope annotation is reported, matching the unchanged scope from getTargetScope.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
