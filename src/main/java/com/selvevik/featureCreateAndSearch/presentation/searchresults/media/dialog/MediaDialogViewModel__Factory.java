/*
 * Builds a MediaDialogViewModel for Toothpick from three attachments use cases resolved in the
 * requesting scope: an internal counter id lookup, a download-to-device use case, and the internal
 * media id lookup that is also given to the media search results view model. The flag methods
 * return false, reporting no scope, singleton or releasable annotation.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.media.dialog;

import com.selvevik.featureattachments.domain.DownloadFileToDeviceUseCase;
import com.selvevik.featureattachments.domain.GetInternalCounterIdUseCase;
import com.selvevik.featureattachments.domain.GetInternalMediaIdUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class MediaDialogViewModel__Factory implements Factory<MediaDialogViewModel> {
  @Override
  public MediaDialogViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetInternalCounterIdUseCase getInternalCounterIdUseCase = targetScope.getInstance(GetInternalCounterIdUseCase.class);
    DownloadFileToDeviceUseCase downloadFileToDeviceUseCase = targetScope.getInstance(DownloadFileToDeviceUseCase.class);
    GetInternalMediaIdUseCase getInternalMediaIdUseCase = targetScope.getInstance(GetInternalMediaIdUseCase.class);
    // Constructor order is counter id, then download-to-device, then media id. A lookup above that
    // throws stops creation here.
    return new MediaDialogViewModel(getInternalCounterIdUseCase, downloadFileToDeviceUseCase, getInternalMediaIdUseCase);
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
