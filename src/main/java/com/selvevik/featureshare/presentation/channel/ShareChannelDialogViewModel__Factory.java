/*
 * Builds a ShareChannelDialogViewModel for Toothpick by taking its three use-case dependencies
 * from the scope that asks for it and passing them to the constructor. getTargetScope returns that
 * same scope, and every annotation flag returns false, so the class is treated as unscoped and
 * each request gets a new view model.
 */
package com.selvevik.featureshare.presentation.channel;

import com.selvevik.featuremessages.domain.SendMessageUseCase;
import com.selvevik.featureshare.domain.ChatsUseCase;
import com.selvevik.featureshare.domain.CopyAndAddShareUploadableItemUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class ShareChannelDialogViewModel__Factory implements Factory<ShareChannelDialogViewModel> {
  @Override
  public ShareChannelDialogViewModel createInstance(Scope scope) {
    // All three dependencies come from this one scope, fetched in the order the constructor takes
    // them.
    Scope targetScope = getTargetScope(scope);
    ChatsUseCase chatsUseCase = targetScope.getInstance(ChatsUseCase.class);
    CopyAndAddShareUploadableItemUseCase copyAndAddShareUploadableItemUseCase = targetScope.getInstance(CopyAndAddShareUploadableItemUseCase.class);
    SendMessageUseCase sendMessageUseCase = targetScope.getInstance(SendMessageUseCase.class);
    return new ShareChannelDialogViewModel(chatsUseCase, copyAndAddShareUploadableItemUseCase, sendMessageUseCase);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
