/*
 * Builds an UnreadMessagesViewModel for Toothpick from three scope lookups: the unread-count use
 * case, the target-message requirement use case and a ChatModule.InternalCounterId value. All flag
 * methods return false, and getTargetScope passes the given scope through, so every dependency
 * resolves in the requesting scope.
 */
package com.selvevik.featuremessages.ui.unread;

import com.selvevik.featuremessages.ChatModule;
import com.selvevik.featuremessages.domain.GetUnreadMessagesCountUseCase;
import com.selvevik.featuremessages.domain.RequireTargetMessageUseCase;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class UnreadMessagesViewModel__Factory implements Factory<UnreadMessagesViewModel> {
  @Override
  public UnreadMessagesViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetUnreadMessagesCountUseCase getUnreadMessagesCountUseCase = targetScope.getInstance(GetUnreadMessagesCountUseCase.class);
    RequireTargetMessageUseCase requireTargetMessageUseCase = targetScope.getInstance(RequireTargetMessageUseCase.class);
    // InternalCounterId is a nested ChatModule type, but it is looked up by its class in the same
    // way as the use cases, from the same target scope.
    ChatModule.InternalCounterId internalCounterId = targetScope.getInstance(ChatModule.InternalCounterId.class);
    UnreadMessagesViewModel unreadMessagesViewModel = new UnreadMessagesViewModel(getUnreadMessagesCountUseCase, requireTargetMessageUseCase, internalCounterId);
    return unreadMessagesViewModel;
  }

  @Override public boolean hasReleasableAnnotation() {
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

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
