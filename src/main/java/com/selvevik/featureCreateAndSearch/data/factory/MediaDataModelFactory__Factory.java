/*
 * Supplies MediaDataModelFactory instances to the Toothpick injector. createInstance resolves a
 * MessageMediaUploadProgress, a DownloadToDeviceStateDataSource and a FileDownloader from one
 * target scope, then passes them to the constructor in that order.
 */
package com.selvevik.featureCreateAndSearch.data.factory;

import toothpick.Factory;
import toothpick.Scope;

public final class MediaDataModelFactory__Factory implements Factory<MediaDataModelFactory> {
  @Override
  @SuppressWarnings("unchecked")
  public MediaDataModelFactory createInstance(Scope scope) {
    // The target scope is the requesting scope itself, taken once for all three lookups.
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress targetMessageMediaUploadProgress = targetScope.getInstance(com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress.class);
    com.selvevik.featureattachments.data.download.DownloadToDeviceStateDataSource targetDownloadToDeviceStateDataSource = targetScope.getInstance(com.selvevik.featureattachments.data.download.DownloadToDeviceStateDataSource.class);
    com.selvevik.featureattachments.data.download.FileDownloader targetFileDownloader = targetScope.getInstance(com.selvevik.featureattachments.data.download.FileDownloader.class);
    // Lookups run top to bottom before construction, so an exception from any getInstance call
    // leaves the later ones unresolved and no factory built.
    MediaDataModelFactory mediaDataModelFactory = new MediaDataModelFactory(targetMessageMediaUploadProgress, targetDownloadToDeviceStateDataSource, targetFileDownloader);
    return mediaDataModelFactory;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * With no singleton flag, each request that is served by this factory builds a separate
   * instance.
   */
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
}
