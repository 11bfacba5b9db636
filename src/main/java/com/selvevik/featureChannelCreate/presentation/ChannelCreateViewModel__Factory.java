/*
 * Builds ChannelCreateViewModel for Toothpick from three validation use cases and an
 * avatar-reading use case. All four are resolved from the requesting scope, because getTargetScope
 * returns it unchanged. Every annotation flag is false, so the view model is not cached and each
 * request gets a new one.
 */
package com.selvevik.featureChannelCreate.presentation;

import com.selvevik.featureGallery.domain.ReadAvatarUseCase;
import com.selvevik.validator.domain.ValidateChannelDescriptionUseCase;
import com.selvevik.validator.domain.ValidateChannelNameUseCase;
import com.selvevik.validator.domain.ValidatePublicChannelLinkUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final  class ChannelCreateViewModel__Factory implements Factory<ChannelCreateViewModel> {
  @Override public ChannelCreateViewModel createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    // Arguments are positional and must follow the constructor's order: name, description and
    // public link validators, then the avatar reader. Each type needs a binding or factory in the
    // scope.
    ChannelCreateViewModel channelCreateViewModel = new ChannelCreateViewModel(
        scope1.getInstance(ValidateChannelNameUseCase.class)
        , scope1.getInstance(ValidateChannelDescriptionUseCase.class)
        , scope1.getInstance(ValidatePublicChannelLinkUseCase.class)
        , scope1.getInstance(ReadAvatarUseCase.class)
    );
    return channelCreateViewModel;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
