/*
 * Builds a ChatParticipantsViewModel for the Toothpick dependency-injection framework.
 * createInstance takes a chat id and nine collaborators from the given scope and passes them
 * straight to the constructor. Every lookup must resolve in that scope before any object is made,
 * including a Long bound under the name com.selvevik.featureChatParticipants.ChatId. Each call
 * constructs a new view model, and all annotation flags report false.
 */
package com.selvevik.featureChatParticipants.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChatParticipantsViewModel__Factory implements Factory<ChatParticipantsViewModel> {
  @Override
  public ChatParticipantsViewModel createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    // The id is matched by type and name together, so an unnamed Long binding does not satisfy it.
    // It stays an Object until the cast on the constructor call.
    Object obj0 = scope1.getInstance(java.lang.Long.class, "com.selvevik.featureChatParticipants.ChatId");
    com.selvevik.featureChatParticipants.domain.GetChatUseCase obj1 = (com.selvevik.featureChatParticipants.domain.GetChatUseCase) scope1.getInstance(com.selvevik.featureChatParticipants.domain.GetChatUseCase.class);
    com.selvevik.featureChatParticipants.domain.GetParticipantUseCase obj2 = (com.selvevik.featureChatParticipants.domain.GetParticipantUseCase) scope1.getInstance(com.selvevik.featureChatParticipants.domain.GetParticipantUseCase.class);
    com.selvevik.featureChatParticipants.domain.GetParticipantsUseCase obj3 = (com.selvevik.featureChatParticipants.domain.GetParticipantsUseCase) scope1.getInstance(com.selvevik.featureChatParticipants.domain.GetParticipantsUseCase.class);
    com.selvevik.featureChatParticipants.domain.SearchParticipantsUseCase obj4 = (com.selvevik.featureChatParticipants.domain.SearchParticipantsUseCase) scope1.getInstance(com.selvevik.featureChatParticipants.domain.SearchParticipantsUseCase.class);
    com.selvevik.featureChatParticipants.domain.InvalidateParticipantsUseCase obj5 = (com.selvevik.featureChatParticipants.domain.InvalidateParticipantsUseCase) scope1.getInstance(com.selvevik.featureChatParticipants.domain.InvalidateParticipantsUseCase.class);
    com.selvevik.featureChatParticipants.domain.EditAdminUseCase obj6 = (com.selvevik.featureChatParticipants.domain.EditAdminUseCase) scope1.getInstance(com.selvevik.featureChatParticipants.domain.EditAdminUseCase.class);
    com.selvevik.featureChatParticipants.domain.RemoveUserUseCase obj7 = (com.selvevik.featureChatParticipants.domain.RemoveUserUseCase) scope1.getInstance(com.selvevik.featureChatParticipants.domain.RemoveUserUseCase.class);
    com.selvevik.featureChatParticipants.domain.TransferOwnershipUseCase obj8 = (com.selvevik.featureChatParticipants.domain.TransferOwnershipUseCase) scope1.getInstance(com.selvevik.featureChatParticipants.domain.TransferOwnershipUseCase.class);
    com.selvevik.featureChatParticipants.presentation.mapper.ChatUiMapper obj9 = (com.selvevik.featureChatParticipants.presentation.mapper.ChatUiMapper) scope1.getInstance(com.selvevik.featureChatParticipants.presentation.mapper.ChatUiMapper.class);
    // Arguments follow the constructor's parameter order, with the id first. Nothing here caches
    // the result, so two calls give two separate view models.
    ChatParticipantsViewModel ChatParticipantsViewModel = (ChatParticipantsViewModel) new com.selvevik.featureChatParticipants.presentation.ChatParticipantsViewModel((java.lang.Long) obj0, obj1, obj2, obj3, obj4, obj5, obj6, obj7, obj8, obj9);
    return ChatParticipantsViewModel;
  }
  // Returns the caller's scope unchanged, so every lookup in createInstance runs against the scope
  // that was passed in.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  // Each flag answers false, so the framework sees no scope, singleton or releasable annotation on
  // this class and treats the result as unscoped.
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
