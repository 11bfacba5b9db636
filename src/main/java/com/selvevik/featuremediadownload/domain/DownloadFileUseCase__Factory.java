/*
 * Creates DownloadFileUseCase instances for Toothpick, handing each one the MessageMediaDownloader
 * resolved from the requesting scope. With all annotation flags false, every injection builds a
 * fresh use case.
 */
package com.selvevik.featuremediadownload.domain;

import com.selvevik.featuremediadownload.downloader.MessageMediaDownloader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class DownloadFileUseCase__Factory implements Factory<DownloadFileUseCase> {
  @Override
  public DownloadFileUseCase createInstance(Scope scope) {
    // Fails at injection time if neither this scope nor its parents can supply a
    // MessageMediaDownloader.
    MessageMediaDownloader param0 = getTargetScope(scope).getInstance(MessageMediaDownloader.class);
    return new DownloadFileUseCase(param0);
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
