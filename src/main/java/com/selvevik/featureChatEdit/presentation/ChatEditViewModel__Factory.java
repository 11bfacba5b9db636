package com.selvevik.featureChatEdit.presentation;

import com.selvevik.featureChatEdit.domain.GetChatUseCase;
import com.selvevik.featureChatEdit.domain.UpdateChatUseCase;
import com.selvevik.featureGallery.domain.ReadAvatarUseCase;
import com.selvevik.featureGallery.domain.SaveAvatarUseCase;
import com.selvevik.featureGallery.domain.UploadImageUseCase;
import com.selvevik.validator.domain.ValidateChannelDescriptionUseCase;
import com.selvevik.validator.domain.ValidateChannelNameUseCase;
import com.selvevik.validator.domain.ValidateGroupDescriptionUseCase;
import com.selvevik.validator.domain.ValidateGroupNameUseCase;
import com.selvevik.validator.domain.ValidatePublicChannelLinkUseCase;
import com.selvevik.validator.domain.ValidatePublicGroupLinkUseCase;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for ChatEditViewModel; each call builds a new view model from the chat id and
 * eleven use cases resolved in the caller's scope.
 */
public final  class ChatEditViewModel__Factory implements Factory<ChatEditViewModel> {
  @Override public ChatEditViewModel createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    // The chat id is a Long bound under the name "com.selvevik.featureChatEdit.ChatId"; the scope
    // must bind that named value before this view model is created, or resolution fails. Arguments
    // are positional, so their order must match the constructor exactly: chat id, channel
    // validators, group validators, avatar read and save, get chat, image upload, update chat.
    // Swapping two parameters of the same type would compile yet pass the wrong use case.
    ChatEditViewModel chatEditViewModel = new ChatEditViewModel(scope1.getInstance(Long.class, "com.selvevik.featureChatEdit.ChatId")
        , scope1.getInstance(ValidateChannelNameUseCase.class)
        , scope1.getInstance(ValidateChannelDescriptionUseCase.class)
        , scope1.getInstance(ValidatePublicChannelLinkUseCase.class)
        , scope1.getInstance(ValidateGroupNameUseCase.class)
        , scope1.getInstance(ValidateGroupDescriptionUseCase.class)
        , scope1.getInstance(ValidatePublicGroupLinkUseCase.class)
        , scope1.getInstance(ReadAvatarUseCase.class)
        , scope1.getInstance(SaveAvatarUseCase.class)
        , scope1.getInstance(GetChatUseCase.class)
        , scope1.getInstance(UploadImageUseCase.class)
        , scope1.getInstance(UpdateChatUseCase.class)
    );
    return chatEditViewModel;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Not cached, so each screen gets its own view model bound to the chat id present in its scope.
   */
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
