/*
 * Supplies Toothpick with DownloadFileToDeviceUseCase objects, each wired to the
 * DownloadToDeviceRepository found in the requesting scope.
 */
package com.selvevik.featureattachments.domain;

import com.selvevik.featureattachments.data.download.DownloadToDeviceRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class DownloadFileToDeviceUseCase__Factory implements Factory<DownloadFileToDeviceUseCase> {
  @Override
  public DownloadFileToDeviceUseCase createInstance(Scope scope) {
    // The cancel use case takes the same repository type; whether both receive one shared object
    // depends on how the scope binds it.
    DownloadToDeviceRepository repository = getTargetScope(scope).getInstance(DownloadToDeviceRepository.class);
    return new DownloadFileToDeviceUseCase(repository
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * No singleton or releasable flag is set, so nothing is kept between injections and Toothpick
   * has nothing to release.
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
