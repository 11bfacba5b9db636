/*
 * Builds a MessageTextViewModel for the Toothpick injector from four use cases. Two come from this
 * feature's domain package: the current-user lookup and the group invite link lookup. The other
 * two come from the contacts feature: the group counter and joining a group. createInstance
 * resolves each of them from the caller's scope, and the flag methods all return false, so
 * Toothpick does not cache the result.
 */
package com.selvevik.featuremessages.ui.component.text;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class MessageTextViewModel__Factory implements Factory<MessageTextViewModel> {
  @Override
  public MessageTextViewModel createInstance(Scope scope) {
    // Every lookup below goes through this one scope, which is the argument itself, so all four
    // use cases must be bound where that scope can reach them.
    Scope targetScope = getTargetScope(scope);
    // Despite its name, the variable currentUserId holds the GetCurrentUserIdUseCase object, not a
    // user id value.
    com.selvevik.featuremessages.domain.GetCurrentUserIdUseCase currentUserId = (com.selvevik.featuremessages.domain.GetCurrentUserIdUseCase) targetScope.getInstance(com.selvevik.featuremessages.domain.GetCurrentUserIdUseCase.class);
    com.selvevik.featureContacts.domain.GetCounterByGroupIdUseCase getCounterByGroupIdUseCase = (com.selvevik.featureContacts.domain.GetCounterByGroupIdUseCase) targetScope.getInstance(com.selvevik.featureContacts.domain.GetCounterByGroupIdUseCase.class);
    com.selvevik.featuremessages.domain.GetGroupInviteLinkByIdUseCase getGroupInviteLinkByIdUseCase = (com.selvevik.featuremessages.domain.GetGroupInviteLinkByIdUseCase) targetScope.getInstance(com.selvevik.featuremessages.domain.GetGroupInviteLinkByIdUseCase.class);
    com.selvevik.featureContacts.domain.JoinGroupUseCase joinGroupUseCase = (com.selvevik.featureContacts.domain.JoinGroupUseCase) targetScope.getInstance(com.selvevik.featureContacts.domain.JoinGroupUseCase.class);
    // The argument order must match the constructor: the user-id use case, then the counter,
    // invite link and join-group use cases.
    return new MessageTextViewModel(currentUserId, getCounterByGroupIdUseCase, getGroupInviteLinkByIdUseCase, joinGroupUseCase);
  }

  /**
   * Returning the given scope unchanged means the view model has no scope of its own, consistent
   * with hasScopeAnnotation returning false.
   */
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
