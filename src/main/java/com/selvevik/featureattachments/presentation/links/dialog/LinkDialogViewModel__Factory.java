/*
 * Supplies LinkDialogViewModel instances to Toothpick by resolving one GetInternalCounterIdUseCase
 * from the scope and handing it to the constructor.
 */
package com.selvevik.featureattachments.presentation.links.dialog;

import com.selvevik.featureattachments.domain.GetInternalCounterIdUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class LinkDialogViewModel__Factory implements Factory<LinkDialogViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public LinkDialogViewModel createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The lookup key is GetInternalCounterIdUseCase.class, resolved in the target scope, which
    // here is the caller's scope unchanged.
    GetInternalCounterIdUseCase getMediaUseCase = scope.getInstance(GetInternalCounterIdUseCase.class);
    return new LinkDialogViewModel(getMediaUseCase);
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
    // Both singleton flags return false, so Toothpick keeps no shared dialog view model on its
    // own.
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
