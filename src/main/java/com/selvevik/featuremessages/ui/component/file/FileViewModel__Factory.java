/*
 * Builds a FileViewModel from the use cases that download a file and cancel its download, both
 * resolved from the requesting scope and passed in that order. The media download feature's
 * bindings must therefore be reachable from this scope. The annotation flags are all false, so the
 * instance is unscoped and not a singleton.
 */
package com.selvevik.featuremessages.ui.component.file;

import com.selvevik.featuremediadownload.domain.CancelDownloadFileUseCase;
import com.selvevik.featuremediadownload.domain.DownloadFileUseCase;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
@SuppressWarnings({
    "unused",
    "UNCHECKED_CAST"
})
public final class FileViewModel__Factory implements Factory<FileViewModel> {
  @Override

  public FileViewModel createInstance(Scope scope) {
    // Both use cases resolve in the caller's scope; if the download lookup fails, the cancel
    // lookup is never attempted.
    Scope target = getTargetScope(scope);
    DownloadFileUseCase downloadFileUseCase = target.getInstance(DownloadFileUseCase.class);
    CancelDownloadFileUseCase cancelDownloadFileUseCase = target.getInstance(CancelDownloadFileUseCase.class);
    return new FileViewModel(downloadFileUseCase, cancelDownloadFileUseCase);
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
