/*
 * Builds the chat preview ViewModel from seven scope lookups: a named Long chat id, four chat use
 * cases and two UI mappers. The lookups run one after another, so the first binding that cannot be
 * resolved stops creation before the later ones run. Every annotation flag returns false, so
 * Toothpick keeps no ViewModel, and each injection gets a new one wired from the same scope.
 */
package com.selvevik.featureChatPreview.presentation;

import com.selvevik.featureChatPreview.domain.DeleteChatUseCase;
import com.selvevik.featureChatPreview.domain.GetChatUseCase;
import com.selvevik.featureChatPreview.domain.LeaveChatUseCase;
import com.selvevik.featureChatPreview.domain.UpdateNotificationUseCase;
import com.selvevik.featureChatPreview.presentation.mapper.ChatImageUiMapper;
import com.selvevik.featureChatPreview.presentation.mapper.ChatUiMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatPreviewViewModel__Factory implements Factory<ChatPreviewViewModel> {

  @Override
  public ChatPreviewViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The chat id is a Long bound under the name "com.selvevik.featureChatPreview.ChatId", so the
    // scope must bind that named Long or creation fails.
    Long scopeInstance = targetScope.getInstance(Long.class, "com.selvevik.featureChatPreview.ChatId");
    // Each use case is requested by its class with no name, unlike the chat id above.
    DeleteChatUseCase scopeInstance1 = targetScope.getInstance(DeleteChatUseCase.class);
    LeaveChatUseCase scopeInstance2 = targetScope.getInstance(LeaveChatUseCase.class);
    GetChatUseCase scopeInstance3 = targetScope.getInstance(GetChatUseCase.class);
    UpdateNotificationUseCase scopeInstance4 = targetScope.getInstance(UpdateNotificationUseCase.class);
    ChatImageUiMapper scopeInstance5 = targetScope.getInstance(ChatImageUiMapper.class);
    ChatUiMapper scopeInstance6 = targetScope.getInstance(ChatUiMapper.class);
    // The arguments follow the constructor's parameter order: chat id, then the delete, leave, get
    // and notification use cases, then the image and chat mappers.
    return new ChatPreviewViewModel(scopeInstance, scopeInstance1, scopeInstance2, scopeInstance3, scopeInstance4, scopeInstance5, scopeInstance6);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope keeps the named chat id lookup in the scope, or parent chain,
    // that binds it.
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
