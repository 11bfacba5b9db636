/*
 * Supplies ForwardViewModel objects to the Toothpick injector, resolving five constructor
 * arguments from the requesting scope: a Long under the FromGroupId name, a List under the
 * MessagesUniqId name, the chat-loading use case, the message-forwarding use case and a chat UI
 * mapper. Each call builds a new view model, and all annotation flags answer false.
 */
package com.selvevik.featureForward.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class ForwardViewModel__Factory implements Factory<ForwardViewModel> {
  @SuppressWarnings("unchecked")
  @Override
  public ForwardViewModel createInstance(Scope scope) {
    Scope toothpick_registry_getScope = getTargetScope(scope);
    // Long and List are too general to look up by type alone, so these two use the type plus a
    // name string; the scope must bind each under exactly that name, and the List comes back raw,
    // with no element type checked.
    java.lang.Long Long__FromGroupId = (java.lang.Long)toothpick_registry_getScope.getInstance(java.lang.Long.class, "com.selvevik.featureForward.FromGroupId");
    java.util.List List__MessagesUniqId = (java.util.List)toothpick_registry_getScope.getInstance(java.util.List.class, "com.selvevik.featureForward.MessagesUniqId");
    com.selvevik.featureForward.domain.LoadChatsUseCase LoadChatsUseCase = (com.selvevik.featureForward.domain.LoadChatsUseCase)toothpick_registry_getScope.getInstance(com.selvevik.featureForward.domain.LoadChatsUseCase.class);
    com.selvevik.featureForward.domain.ForwardMessagesUseCase ForwardMessagesUseCase = (com.selvevik.featureForward.domain.ForwardMessagesUseCase)toothpick_registry_getScope.getInstance(com.selvevik.featureForward.domain.ForwardMessagesUseCase.class);
    com.selvevik.featureForward.presentation.mapper.ChatUiMapper ChatUiMapper = (com.selvevik.featureForward.presentation.mapper.ChatUiMapper)toothpick_registry_getScope.getInstance(com.selvevik.featureForward.presentation.mapper.ChatUiMapper.class);
    return  new ForwardViewModel(Long__FromGroupId, List__MessagesUniqId, LoadChatsUseCase, ForwardMessagesUseCase, ChatUiMapper);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
