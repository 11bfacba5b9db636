/*
 * Supplies MediaViewModel instances to Toothpick: createInstance resolves a GetMediaUseCase and a
 * GetInternalMediaIdUseCase from the scope and passes both, in that order, to the constructor.
 */
package com.selvevik.featureattachments.presentation.media;

import com.selvevik.featureattachments.domain.GetInternalMediaIdUseCase;
import com.selvevik.featureattachments.domain.GetMediaUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class MediaViewModel__Factory implements Factory<MediaViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public MediaViewModel createInstance(Scope scope) {
    // Both use cases are resolved from the requesting scope, since getTargetScope returns its
    // argument.
    scope = getTargetScope(scope);
    GetMediaUseCase getMediaUseCase = scope.getInstance(GetMediaUseCase.class);
    GetInternalMediaIdUseCase getInternalMediaIdUseCase = scope.getInstance(GetInternalMediaIdUseCase.class);
    return new MediaViewModel(getMediaUseCase, getInternalMediaIdUseCase);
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
    // With no scope annotation there is no parent scope to find, which is why getTargetScope can
    // return its argument as is.
    return false;
  }
}
