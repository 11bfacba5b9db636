/*
 * Builds a MessageUiMapper for Toothpick around a MediaUiMapper taken from the requesting scope.
 * No annotations are reported.
 */
package com.selvevik.featureMediaPreview.presentation.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class MessageUiMapper__Factory implements Factory<MessageUiMapper> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public MessageUiMapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // That lookup runs through MediaUiMapper's factory, which needs nothing from the scope, so
    // this step cannot fail for want of a binding.
    MediaUiMapper mediaUiMapper = targetScope.getInstance(MediaUiMapper.class);
    return new MessageUiMapper(mediaUiMapper);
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
