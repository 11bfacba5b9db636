/*
 * Makes a MediaPreviewUiMapper for Toothpick by combining a MediaUiMapper and a MessageUiMapper
 * looked up in the requesting scope. Neither type declares scope or singleton handling.
 */
package com.selvevik.featureMediaPreview.presentation.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class MediaPreviewUiMapper__Factory implements Factory<MediaPreviewUiMapper> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public MediaPreviewUiMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This MediaUiMapper is looked up separately from the one fetched inside MessageUiMapper's
    // factory on the next line.
    MediaUiMapper mediaUiMapper = targetScope.getInstance(MediaUiMapper.class);
    MessageUiMapper messageUiMapper = targetScope.getInstance(MessageUiMapper.class);
    return new MediaPreviewUiMapper(mediaUiMapper, messageUiMapper);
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
