/*
 * Builds a CancelDownloadFileUseCase for Toothpick, taking its only dependency, a
 * DownloadToDeviceRepository, from the scope Toothpick passes in.
 */
package com.selvevik.featureattachments.domain;

import com.selvevik.featureattachments.data.download.DownloadToDeviceRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class CancelDownloadFileUseCase__Factory implements Factory<CancelDownloadFileUseCase> {
  @Override
  public CancelDownloadFileUseCase createInstance(Scope scope) {
    // The lookup runs in the caller's own scope, so the repository must be bound there or in one
    // of its parent scopes.
    DownloadToDeviceRepository repository = getTargetScope(scope).getInstance(DownloadToDeviceRepository.class);
    return new CancelDownloadFileUseCase(repository
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag below returns false, so Toothpick neither caches nor scopes the result and calls
   * createInstance again for each injection.
   */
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
