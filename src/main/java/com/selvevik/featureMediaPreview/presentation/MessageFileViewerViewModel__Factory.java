/*
 * Assembles a MessageFileViewerViewModel for Toothpick from three objects found in the requesting
 * scope: a FileInternalId, a MessageMediaDownloader and a GetFileWithMessageUseCase. The lookups
 * run in constructor order, and each must succeed before the view model is built. All flags are
 * false, so no scope or singleton handling is declared.
 */
package com.selvevik.featureMediaPreview.presentation;

import com.selvevik.featureMediaPreview.FileInternalId;
import com.selvevik.featureMediaPreview.domain.GetFileWithMessageUseCase;
import com.selvevik.featuremediadownload.downloader.MessageMediaDownloader;

import toothpick.Factory;
import toothpick.Scope;

public final class MessageFileViewerViewModel__Factory implements Factory<MessageFileViewerViewModel> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public MessageFileViewerViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // FileInternalId is found by type alone, so the scope must hold a binding for it. The view
    // model cannot be created from a scope that lacks one.
    FileInternalId fileInternalId = targetScope.getInstance(FileInternalId.class);
    MessageMediaDownloader messageMediaDownloader = targetScope.getInstance(MessageMediaDownloader.class);
    // Resolving this use case goes back through Toothpick, which builds it with its own Repository
    // lookup in this same scope.
    GetFileWithMessageUseCase getFileWithMessageUseCase = targetScope.getInstance(GetFileWithMessageUseCase.class);
    return new MessageFileViewerViewModel(fileInternalId, messageMediaDownloader, getFileWithMessageUseCase);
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
  public boolean hasSingletonAnnotation() {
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
}
