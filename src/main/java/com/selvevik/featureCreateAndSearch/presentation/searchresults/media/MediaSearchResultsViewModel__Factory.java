/*
 * Creates a MediaSearchResultsViewModel for Toothpick from three use cases drawn from the
 * requesting scope: media search results, download cancellation from the attachments package and
 * an internal media id lookup. All flag methods return false, so no scope, singleton or releasable
 * handling comes from this factory.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.media;

import com.selvevik.featureCreateAndSearch.domain.GetMediaSearchResultsUseCase;
import com.selvevik.featureattachments.domain.CancelDownloadFileUseCase;
import com.selvevik.featureattachments.domain.GetInternalMediaIdUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class MediaSearchResultsViewModel__Factory implements Factory<MediaSearchResultsViewModel> {
  @Override
  public MediaSearchResultsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetMediaSearchResultsUseCase getMediaSearchResultsUseCase = targetScope.getInstance(GetMediaSearchResultsUseCase.class);
    // This is the attachments-package CancelDownloadFileUseCase, the same type the files factory
    // resolves first, not the media download one.
    CancelDownloadFileUseCase cancelFileDownloadUseCase = targetScope.getInstance(CancelDownloadFileUseCase.class);
    GetInternalMediaIdUseCase getInternalMediaIdUseCase = targetScope.getInstance(GetInternalMediaIdUseCase.class);
    // Arguments follow constructor order. A failed lookup above prevents construction.
    return new MediaSearchResultsViewModel(getMediaSearchResultsUseCase, cancelFileDownloadUseCase, getInternalMediaIdUseCase);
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
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
