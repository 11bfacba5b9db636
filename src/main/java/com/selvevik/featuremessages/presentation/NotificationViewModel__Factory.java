/*
 * Builds a NotificationViewModel from the qualified counter id and four use cases resolved from
 * the requesting scope. Two of the use cases, which start and stop watching chat notifications,
 * come from a separate notification feature package, so that feature's bindings must be reachable
 * from this scope. The others come from the messages domain. Every annotation flag is false, so
 * the instance is unscoped and not kept as a singleton.
 */
package com.selvevik.featuremessages.presentation;

import com.selvevik.featureNotificationMessage.domain.StartWatchingChatNotificationsUseCase;
import com.selvevik.featureNotificationMessage.domain.StopWatchingChatNotificationsUseCase;
import com.selvevik.featuremessages.domain.GetCurrentWorkspaceIdUseCase;
import com.selvevik.featuremessages.domain.GetGroupIdUseCase;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
@SuppressWarnings({
    "unused",
    "UNCHECKED_CAST"
})
public final class NotificationViewModel__Factory implements Factory<NotificationViewModel> {
  @Override

  public NotificationViewModel createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    // Shares its name qualifier with MessagesViewModel__Factory, so both factories read the same
    // counter id binding; without a Long bound under this exact name, the lookup fails before any
    // use case is resolved.
    Long counterId = target.getInstance(Long.class, "com.selvevik.featuremessages.CounterId");
    GetCurrentWorkspaceIdUseCase getCurrentWorkspaceIdUseCase = target.getInstance(GetCurrentWorkspaceIdUseCase.class);
    StartWatchingChatNotificationsUseCase startWatchingChatNotificationsUseCase = target.getInstance(StartWatchingChatNotificationsUseCase.class);
    StopWatchingChatNotificationsUseCase stopWatchingChatNotificationsUseCase = target.getInstance(StopWatchingChatNotificationsUseCase.class);
    GetGroupIdUseCase getGroupIdUseCase = target.getInstance(GetGroupIdUseCase.class);
    // Argument order mirrors the constructor's parameter order; it is not the order in which the
    // values were fetched above.
    return new NotificationViewModel(counterId, getCurrentWorkspaceIdUseCase, startWatchingChatNotificationsUseCase, stopWatchingChatNotificationsUseCase, getGroupIdUseCase);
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
