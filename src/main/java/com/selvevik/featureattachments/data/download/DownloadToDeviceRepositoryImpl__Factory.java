/*
 * Builds a DownloadToDeviceRepositoryImpl for the Toothpick injector. It takes a FileDownloader
 * and a DownloadToDeviceStateDataSource from the scope it is given and passes them to the
 * constructor in that order.
 */
package com.selvevik.featureattachments.data.download;

import toothpick.Factory;
import toothpick.Scope;

public final class DownloadToDeviceRepositoryImpl__Factory implements Factory<DownloadToDeviceRepositoryImpl> {
  @Override
  public DownloadToDeviceRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups use the scope from getTargetScope, which here is the caller's own scope, so
    // that scope's bindings decide which implementations arrive.
    Object fileDownloader = targetScope.getInstance(FileDownloader.class);
    Object stateDataSource = targetScope.getInstance(DownloadToDeviceStateDataSource.class);
    return new DownloadToDeviceRepositoryImpl((FileDownloader) fileDownloader, (DownloadToDeviceStateDataSource) stateDataSource);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation checks return false, so the injector sees no scope, singleton or
   * releasable marking for this type.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
}
