/*
 * Assembles a FilesSearchResultsViewModel for Toothpick from five use cases resolved in the
 * requesting scope: file search results, two download-cancel use cases, a media download use case
 * and an internal file id lookup. The flag overrides all return false, so Toothpick sees no scope,
 * singleton or releasable annotation on the class.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.file;

import com.selvevik.featureCreateAndSearch.domain.GetFilesSearchResultsUseCase;
import com.selvevik.featureattachments.domain.CancelDownloadFileUseCase;
import com.selvevik.featureattachments.domain.GetInternalFileIdUseCase;
import com.selvevik.featuremediadownload.domain.DownloadFileUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class FilesSearchResultsViewModel__Factory implements Factory<FilesSearchResultsViewModel> {
  @Override
  public FilesSearchResultsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetFilesSearchResultsUseCase getFilesSearchResultsUseCase = targetScope.getInstance(GetFilesSearchResultsUseCase.class);
    CancelDownloadFileUseCase cancelFileDownloadUseCase = targetScope.getInstance(CancelDownloadFileUseCase.class);
    // Two distinct CancelDownloadFileUseCase types share a simple name. This one comes from the
    // media download package and is written fully qualified so it does not clash with the imported
    // attachments version resolved just above.
    com.selvevik.featuremediadownload.domain.CancelDownloadFileUseCase cancelMediaDownloadFileUseCase = targetScope.getInstance(com.selvevik.featuremediadownload.domain.CancelDownloadFileUseCase.class);
    DownloadFileUseCase downloadMediaFileUseCase = targetScope.getInstance(DownloadFileUseCase.class);
    GetInternalFileIdUseCase getInternalFileIdUseCase = targetScope.getInstance(GetInternalFileIdUseCase.class);
    // The attachments cancel use case goes before the media one, matching the constructor's
    // parameter order.
    return new FilesSearchResultsViewModel(getFilesSearchResultsUseCase, cancelFileDownloadUseCase, cancelMediaDownloadFileUseCase, downloadMediaFileUseCase, getInternalFileIdUseCase);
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
