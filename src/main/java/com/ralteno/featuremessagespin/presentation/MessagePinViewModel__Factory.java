/*
 * Assembles MessagePinViewModel for Toothpick. It reads a chat id wrapper under a named binding,
 * five use cases and a UIMapper from the requesting scope, then passes all seven to the
 * constructor. A new view model is made on every call, since no scope or singleton flag is set.
 */
package com.ralteno.featuremessagespin.presentation;

import com.ralteno.featuremessagespin.domain.GetPinMessagesMessageByChatIdUseCase;
import com.ralteno.featuremessagespin.domain.GetUserTypeByIdUseCase;
import com.ralteno.featuremessagespin.domain.JoinGroupByIdUseCase;
import com.ralteno.featuremessagespin.domain.ReadPinnedMessageUseCase;
import com.ralteno.featuremessagespin.domain.UnpinMessageWithUpdatingUseCase;
import com.ralteno.featuremessagespin.presentation.mapper.UIMapper;
import com.selvevik.core.di.PrimitiveWrapper;

import toothpick.Factory;
import toothpick.Scope;

public final class MessagePinViewModel__Factory implements Factory<MessagePinViewModel> {
  @Override
  public MessagePinViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The chat id is fetched by this name string, so only a PrimitiveWrapper bound under exactly
    // that name satisfies it. An unnamed PrimitiveWrapper binding is not used here.
    PrimitiveWrapper chatId = targetScope.getInstance(PrimitiveWrapper.class, "com.ralteno.featuremessagespin.MessagePinChatId");
    GetPinMessagesMessageByChatIdUseCase getPinMessagesUseCase = targetScope.getInstance(GetPinMessagesMessageByChatIdUseCase.class);
    ReadPinnedMessageUseCase readPinnedMessageUseCase = targetScope.getInstance(ReadPinnedMessageUseCase.class);
    GetUserTypeByIdUseCase getUserTypeUseCase = targetScope.getInstance(GetUserTypeByIdUseCase.class);
    UnpinMessageWithUpdatingUseCase unpinMessageUseCase = targetScope.getInstance(UnpinMessageWithUpdatingUseCase.class);
    JoinGroupByIdUseCase joinGroupUseCase = targetScope.getInstance(JoinGroupByIdUseCase.class);
    UIMapper uiMapper = targetScope.getInstance(UIMapper.class);
    // Arguments follow the constructor's order: chat id first, then the five use cases, then the
    // mapper. Every lookup above runs before construction, so one missing binding stops the view
    // model from being made.
    return new MessagePinViewModel(chatId, getPinMessagesUseCase, readPinnedMessageUseCase, getUserTypeUseCase, unpinMessageUseCase, joinGroupUseCase, uiMapper);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
