/*
 * Builds a MediaViewModel for the Toothpick injector from two use cases that handle starting and
 * cancelling file downloads. createInstance resolves both use cases from the scope and hands them
 * to the constructor. The flag methods all return false, so no singleton, releasable or scope
 * caching is requested.
 */
package com.selvevik.featuremessages.ui.component.media;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class MediaViewModel__Factory implements Factory<MediaViewModel> {
  @Override
  public MediaViewModel createInstance(Scope scope) {
    // getTargetScope returns the scope it is given, so both dependencies come from whatever
    // bindings the caller's scope can reach; a missing binding makes getInstance fail before any
    // view model exists.
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featuremediadownload.domain.DownloadFileUseCase downloadFileUseCase = (com.selvevik.featuremediadownload.domain.DownloadFileUseCase) targetScope.getInstance(com.selvevik.featuremediadownload.domain.DownloadFileUseCase.class);
    com.selvevik.featuremediadownload.domain.CancelDownloadFileUseCase cancelDownloadFileUseCase = (com.selvevik.featuremediadownload.domain.CancelDownloadFileUseCase) targetScope.getInstance(com.selvevik.featuremediadownload.domain.CancelDownloadFileUseCase.class);
    // The arguments follow the constructor's order: the download use case first, then the cancel
    // use case.
    return new MediaViewModel(downloadFileUseCase, cancelDownloadFileUseCase);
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
