/*
 * Creates a MessageMediaViewerViewModel for Toothpick from five values held by the requesting
 * scope: two named Long values, a downloader, a previews use case and a UI mapper. They are
 * fetched in the order the constructor takes them. A failed lookup stops creation before the
 * constructor runs. No scope or singleton annotation is reported.
 */
package com.selvevik.featureMediaPreview.presentation;

import com.selvevik.featureMediaPreview.domain.GetMediaPreviewsUseCase;
import com.selvevik.featureMediaPreview.presentation.mapper.MediaPreviewUiMapper;
import com.selvevik.featuremediadownload.downloader.MessageMediaDownloader;

import toothpick.Factory;
import toothpick.Scope;

public final class MessageMediaViewerViewModel__Factory implements Factory<MessageMediaViewerViewModel> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public MessageMediaViewerViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both ids share the type Long, so only the binding name tells them apart. Each name must
    // match its binding text exactly, and swapping the two names would quietly swap the chat id
    // with the media id.
    Long chatId = targetScope.getInstance(Long.class, "com.selvevik.featureMediaPreview.ChatId");
    Long mediaInternalId = targetScope.getInstance(Long.class, "com.selvevik.featureMediaPreview.MediaInternalId");
    MessageMediaDownloader messageMediaDownloader = targetScope.getInstance(MessageMediaDownloader.class);
    GetMediaPreviewsUseCase getMediaPreviewsUseCase = targetScope.getInstance(GetMediaPreviewsUseCase.class);
    // Getting the mapper pulls in its own chain: a MediaUiMapper and a MessageUiMapper, which
    // itself asks for another MediaUiMapper.
    MediaPreviewUiMapper mediaPreviewUiMapper = targetScope.getInstance(MediaPreviewUiMapper.class);
    return new MessageMediaViewerViewModel(chatId, mediaInternalId, messageMediaDownloader, getMediaPreviewsUseCase, mediaPreviewUiMapper);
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
