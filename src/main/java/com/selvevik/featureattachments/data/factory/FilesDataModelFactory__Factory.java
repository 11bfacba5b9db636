/*
 * Builds a FilesDataModelFactory for the Toothpick injector from three collaborators resolved in
 * the given scope: upload progress, download state data source and file downloader. The download
 * state source and downloader are the same two types the repository factory resolves, so one
 * scope's bindings feed both objects.
 */
package com.selvevik.featureattachments.data.factory;

import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress;
import com.selvevik.featureattachments.data.download.DownloadToDeviceStateDataSource;
import com.selvevik.featureattachments.data.download.FileDownloader;

import toothpick.Factory;
import toothpick.Scope;

public final class FilesDataModelFactory__Factory implements Factory<FilesDataModelFactory> {
  @Override
  public FilesDataModelFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each getInstance returns Object, and the result is cast to its type only at the constructor
    // call; a binding of the wrong type fails there with a ClassCastException.
    Object uploadProgress = targetScope.getInstance(MessageMediaUploadProgress.class);
    Object stateDataSource = targetScope.getInstance(DownloadToDeviceStateDataSource.class);
    Object fileDownloader = targetScope.getInstance(FileDownloader.class);
    // The arguments must stay in the constructor's order: upload progress, state data source, then
    // downloader. The order of the lookups above could change without effect.
    return new FilesDataModelFactory((MessageMediaUploadProgress) uploadProgress, (DownloadToDeviceStateDataSource) stateDataSource, (FileDownloader) fileDownloader);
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
