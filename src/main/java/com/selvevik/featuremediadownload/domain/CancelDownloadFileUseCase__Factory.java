/*
 * Supplies CancelDownloadFileUseCase to Toothpick and pulls the MessageMediaDownloader it wraps
 * from the requesting scope. No scope, singleton or releasable annotation is reported, so each
 * request yields a new use case. Whether the downloader is shared depends on how that type is
 * bound.
 */
package com.selvevik.featuremediadownload.domain;

import com.selvevik.featuremediadownload.downloader.MessageMediaDownloader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CancelDownloadFileUseCase__Factory implements Factory<CancelDownloadFileUseCase> {
  @Override
  public CancelDownloadFileUseCase createInstance(Scope scope) {
    MessageMediaDownloader param0 = getTargetScope(scope).getInstance(MessageMediaDownloader.class);
    return new CancelDownloadFileUseCase(param0);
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
