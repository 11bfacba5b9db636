/*
 * Creates a FileDialogViewModel for Toothpick from four attachments use cases resolved in the
 * scope being injected: counter id and file id lookups, a download-to-device action and a message
 * delete. Each of those has an unscoped factory, so every dialog view model receives fresh
 * instances.
 */
package com.selvevik.featureattachments.presentation.files.dialog;

import com.selvevik.featureattachments.domain.DeleteMessageForFileUseCase;
import com.selvevik.featureattachments.domain.DownloadFileToDeviceUseCase;
import com.selvevik.featureattachments.domain.GetInternalCounterIdUseCase;
import com.selvevik.featureattachments.domain.GetInternalFileIdUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class FileDialogViewModel__Factory implements Factory<FileDialogViewModel> {
  @Override
  public FileDialogViewModel createInstance(Scope scope) {
    // One target scope serves all four lookups, so they share the same parent chain for resolving
    // their repositories.
    Scope targetScope = getTargetScope(scope);
    GetInternalCounterIdUseCase getInternalCounterIdUseCase = targetScope.getInstance(GetInternalCounterIdUseCase.class);
    DownloadFileToDeviceUseCase downloadFileToDeviceUseCase = targetScope.getInstance(DownloadFileToDeviceUseCase.class);
    DeleteMessageForFileUseCase deleteMessageForFileUseCase = targetScope.getInstance(DeleteMessageForFileUseCase.class);
    GetInternalFileIdUseCase getInternalFileIdUseCase = targetScope.getInstance(GetInternalFileIdUseCase.class);
    // Arguments follow the constructor's parameter order; changing that order there requires the
    // same change here.
    return new FileDialogViewModel(getInternalCounterIdUseCase
        , downloadFileToDeviceUseCase
        , deleteMessageForFileUseCase
        , getInternalFileIdUseCase
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so repeated injection never returns an earlier dialog's view model.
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
