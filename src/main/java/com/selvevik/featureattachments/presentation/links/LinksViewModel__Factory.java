/*
 * Supplies LinksViewModel instances to the Toothpick injector: createInstance fetches a
 * GetLinksUseCase from the given scope and passes it to the view model's constructor.
 */
package com.selvevik.featureattachments.presentation.links;

import com.selvevik.featureattachments.domain.GetLinksUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class LinksViewModel__Factory implements Factory<LinksViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public LinksViewModel createInstance(Scope scope) {
    // The target scope is the passed scope itself, so the use case comes from the scope that asked
    // for the view model.
    scope = getTargetScope(scope);
    GetLinksUseCase getLinksUseCase = scope.getInstance(GetLinksUseCase.class);
    return new LinksViewModel(getLinksUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
