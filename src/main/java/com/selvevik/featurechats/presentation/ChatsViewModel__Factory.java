/*
 * Lets Toothpick build a ChatsViewModel by pulling each of its nineteen collaborators out of the
 * requesting scope and passing them to the constructor in one call. The collaborators are use
 * cases for chats, the account, the workspace, notifications, connection state, server events and
 * force-update checks, plus a message sender, an uploader and two UI mappers, all from the same
 * scope. No scope or singleton flag is set, so each request produces a fresh view model wired to
 * the bindings the caller's scope holds at that moment.
 */
package com.selvevik.featurechats.presentation;

import com.selvevik.avatarview.domain.MyAccountAvatarUseCase;
import com.selvevik.featureConnectionState.domain.GetConnectionStateUseCase;
import com.selvevik.featureConnectionState.presentation.mapper.ConnectionStateUIMapper;
import com.selvevik.featureContacts.domain.ImportWorkspaceMembersUseCase;
import com.selvevik.featureContacts.domain.ImportWorkspacePublicChannelsUseCase;
import com.selvevik.featureDataAccounts.domain.LogoutFromCurAccountUseCase;
import com.selvevik.featureNotificationMessage.domain.RemoveCurrentWorkspaceNotificationsUseCase;
import com.selvevik.featureNotificationToken.domain.CheckNotificationTokenUseCase;
import com.selvevik.featurechats.domain.ChangeChatPinStateUseCase;
import com.selvevik.featurechats.domain.ChatsUseCase;
import com.selvevik.featurechats.domain.GetAccountDeactivateStateUseCase;
import com.selvevik.featurechats.domain.GetCurrentAccountUseCase;
import com.selvevik.featurechats.domain.GetSelectedWorkspaceUseCase;
import com.selvevik.featurechats.presentation.mappers.WorkspaceUiMapper;
import com.selvevik.featureforceupdate.domain.CheckForceUpdateStateUseCase;
import com.selvevik.featureforceupdate.domain.TrackForceUpdateStateUseCase;
import com.selvevik.featuremessagesenderanduploader.sender.MessageSender;
import com.selvevik.featuremessagesenderanduploader.sender.MessageUploader;
import com.selvevik.sseprocessor.domain.GetServerEventsUseCase;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ChatsViewModel__Factory implements Factory<ChatsViewModel> {
  @Override
  public ChatsViewModel createInstance(Scope scope) {
    // getTargetScope returns the caller's scope unchanged, so every lookup below resolves against
    // the scope that asked for the view model, including bindings inherited from its parent
    // scopes.
    Scope targetScope = getTargetScope(scope);
    // Every dependency is fetched before construction, so if the scope cannot supply one of them
    // the failure happens during these lookups and no partly wired view model is created.
    ChatsUseCase chatsUseCase = targetScope.getInstance(ChatsUseCase.class);
    MyAccountAvatarUseCase myAccountAvatarUseCase = targetScope.getInstance(MyAccountAvatarUseCase.class);
    GetSelectedWorkspaceUseCase getSelectedWorkspaceUseCase = targetScope.getInstance(GetSelectedWorkspaceUseCase.class);
    ImportWorkspaceMembersUseCase importWorkspaceMembersUseCase = targetScope.getInstance(ImportWorkspaceMembersUseCase.class);
    ImportWorkspacePublicChannelsUseCase importWorkspacePublicChannelsUseCase = targetScope.getInstance(ImportWorkspacePublicChannelsUseCase.class);
    LogoutFromCurAccountUseCase logoutFromCurAccountUseCase = targetScope.getInstance(LogoutFromCurAccountUseCase.class);
    CheckNotificationTokenUseCase checkNotificationTokenUseCase = targetScope.getInstance(CheckNotificationTokenUseCase.class);
    RemoveCurrentWorkspaceNotificationsUseCase removeCurrentWorkspaceNotificationsUseCase = targetScope.getInstance(RemoveCurrentWorkspaceNotificationsUseCase.class);
    GetConnectionStateUseCase getConnectionStateUseCase = targetScope.getInstance(GetConnectionStateUseCase.class);
    GetServerEventsUseCase getServerEventsUseCase = targetScope.getInstance(GetServerEventsUseCase.class);
    GetAccountDeactivateStateUseCase getAccountDeactivateStateUseCase = targetScope.getInstance(GetAccountDeactivateStateUseCase.class);
    GetCurrentAccountUseCase getCurrentAccountUseCase = targetScope.getInstance(GetCurrentAccountUseCase.class);
    ChangeChatPinStateUseCase changeChatPinStateUseCase = targetScope.getInstance(ChangeChatPinStateUseCase.class);
    MessageSender messageSender = targetScope.getInstance(MessageSender.class);
    MessageUploader messageUploader = targetScope.getInstance(MessageUploader.class);
    WorkspaceUiMapper workspaceUiMapper = targetScope.getInstance(WorkspaceUiMapper.class);
    ConnectionStateUIMapper connectionStateUIMapper = targetScope.getInstance(ConnectionStateUIMapper.class);
    CheckForceUpdateStateUseCase checkForceUpdateStateUseCase = targetScope.getInstance(CheckForceUpdateStateUseCase.class);
    TrackForceUpdateStateUseCase trackForceUpdateStateUseCase = targetScope.getInstance(TrackForceUpdateStateUseCase.class);
    // Arguments are positional and must match the ChatsViewModel constructor's parameter order;
    // adding or reordering a constructor parameter needs a matching lookup above and a matching
    // edit to this call.
    return new ChatsViewModel(chatsUseCase, myAccountAvatarUseCase, getSelectedWorkspaceUseCase, importWorkspaceMembersUseCase, importWorkspacePublicChannelsUseCase, logoutFromCurAccountUseCase, checkNotificationTokenUseCase, removeCurrentWorkspaceNotificationsUseCase, getConnectionStateUseCase, getServerEventsUseCase, getAccountDeactivateStateUseCase, getCurrentAccountUseCase, changeChatPinStateUseCase, messageSender, messageUploader, workspaceUiMapper, connectionStateUIMapper, checkForceUpdateStateUseCase, trackForceUpdateStateUseCase);
  }

  /**
   * Returning the argument means the view model is created in whichever scope requested it rather
   * than in a named or root scope.
   */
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

  /**
   * All five annotation flags report false: the view model is not cached as a singleton, is not
   * releasable and is not bound to a scope annotation, so Toothpick calls createInstance on every
   * request.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
