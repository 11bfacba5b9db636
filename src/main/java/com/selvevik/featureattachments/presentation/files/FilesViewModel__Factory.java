/*
 * Assembles a FilesViewModel for Toothpick from five use cases read from one scope: a file list
 * getter, two cancel-download use cases from different packages, a downloader and an internal file
 * id lookup. Nothing here is cached, so each injection builds a new view model.
 */
package com.selvevik.featureattachments.presentation.files;

import com.selvevik.featureattachments.domain.CancelDownloadFileUseCase;
import com.selvevik.featureattachments.domain.GetFilesUseCase;
import com.selvevik.featureattachments.domain.GetInternalFileIdUseCase;
import com.selvevik.featuremediadownload.domain.DownloadFileUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class FilesViewModel__Factory implements Factory<FilesViewModel> {
  @Override
  public FilesViewModel createInstance(Scope scope) {
    // The target scope is fetched once and reused, so all five dependencies come from the same
    // scope chain.
    Scope targetScope = getTargetScope(scope);
    GetFilesUseCase getFilesUseCase = targetScope.getInstance(GetFilesUseCase.class);
    // Holds this package's CancelDownloadFileUseCase, which fills the second constructor
    // parameter.
    CancelDownloadFileUseCase deleteFileUseCase = targetScope.getInstance(CancelDownloadFileUseCase.class);
    // This type shares its simple name with the import above, so it is written fully qualified;
    // the two are distinct types for distinct parameters.
    com.selvevik.featuremediadownload.domain.CancelDownloadFileUseCase cancelDownloadFileUseCase = targetScope.getInstance(com.selvevik.featuremediadownload.domain.CancelDownloadFileUseCase.class);
    DownloadFileUseCase downloadFileUseCase = targetScope.getInstance(DownloadFileUseCase.class);
    GetInternalFileIdUseCase getInternalFileIdUseCase = targetScope.getInstance(GetInternalFileIdUseCase.class);
    // Argument order must match FilesViewModel's constructor parameter order.
    return new FilesViewModel(getFilesUseCase
        , deleteFileUseCase
        , cancelDownloadFileUseCase
        , downloadFileUseCase
        , getInternalFileIdUseCase
    );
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
