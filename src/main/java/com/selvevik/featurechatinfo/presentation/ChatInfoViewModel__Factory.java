/*
 * Builds a ChatInfoViewModel for the Toothpick injector by pulling eleven collaborators from the
 * scope it is handed and passing them straight to the constructor. createInstance first settles
 * the scope through getTargetScope, which returns the caller's scope unchanged, so every lookup
 * sees that scope's bindings. Each call to createInstance constructs a new view model. The
 * remaining overrides all return false, telling Toothpick the class carries no scope, singleton or
 * releasable mark.
 */
package com.selvevik.featurechatinfo.presentation;

import com.selvevik.featureConnectionState.domain.GetConnectionStateUseCase;
import com.selvevik.featureConnectionState.presentation.mapper.ConnectionStateUIMapper;
import com.selvevik.featurechatinfo.domain.ChatInfoUseCase;
import com.selvevik.featurechatinfo.domain.GetChatDeactivateStateUseCase;
import com.selvevik.featurechatinfo.domain.UpdateGeneralGroupInfoMessageReadStatusUseCase;
import com.selvevik.featurechatinfo.domain.UpdateRandomGroupInfoMessageReadStatusUseCase;
import com.selvevik.featurechatinfo.domain.UpdateSavedGroupInfoMessageReadStatusUseCase;
import com.selvevik.featuremessages.ChatModule;
import com.selvevik.featuremessages.domain.RequireTargetMessageUseCase;
import com.selvevik.featurevoip.domain.group.GetVoIPGroupCallConnectedUserUseCase;
import com.selvevik.featurevoip.presentation.mapper.UiMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatInfoViewModel__Factory implements Factory<ChatInfoViewModel> {
  @Override
  public ChatInfoViewModel createInstance(Scope scope) {
    // Lookups go through getTargetScope rather than the raw argument, so they follow whatever that
    // method returns; here both are the same object.
    Scope targetScope = getTargetScope(scope);
    // InternalCounterId is a nested type of ChatModule, so the scope must hold a binding keyed by
    // that exact class.
    ChatModule.InternalCounterId internalCounterId = targetScope.getInstance(ChatModule.InternalCounterId.class);
    ChatInfoUseCase chatInfoUseCase = targetScope.getInstance(ChatInfoUseCase.class);
    GetConnectionStateUseCase getConnectionStateUseCase = targetScope.getInstance(GetConnectionStateUseCase.class);
    GetChatDeactivateStateUseCase getChatDeactivateStateUseCase = targetScope.getInstance(GetChatDeactivateStateUseCase.class);
    ConnectionStateUIMapper connectionStateUIMapper = targetScope.getInstance(ConnectionStateUIMapper.class);
    UiMapper uiMapper = targetScope.getInstance(UiMapper.class);
    RequireTargetMessageUseCase requireTargetMessageUseCase = targetScope.getInstance(RequireTargetMessageUseCase.class);
    UpdateGeneralGroupInfoMessageReadStatusUseCase updateGeneralGroupInfoMessageReadStatusUseCase = targetScope.getInstance(UpdateGeneralGroupInfoMessageReadStatusUseCase.class);
    UpdateRandomGroupInfoMessageReadStatusUseCase updateRandomGroupInfoMessageReadStatusUseCase = targetScope.getInstance(UpdateRandomGroupInfoMessageReadStatusUseCase.class);
    UpdateSavedGroupInfoMessageReadStatusUseCase updateSavedGroupInfoMessageReadStatusUseCase = targetScope.getInstance(UpdateSavedGroupInfoMessageReadStatusUseCase.class);
    GetVoIPGroupCallConnectedUserUseCase getVoIPGroupCallConnectedUserUseCase = targetScope.getInstance(GetVoIPGroupCallConnectedUserUseCase.class);
    // Arguments go to the constructor in the order they were fetched, so a change to the
    // ChatInfoViewModel constructor's parameter list has to be mirrored here. If any getInstance
    // call above throws, the exception leaves createInstance before this line and no view model is
    // built.
    return new ChatInfoViewModel(
        internalCounterId,
        chatInfoUseCase,
        getConnectionStateUseCase,
        getChatDeactivateStateUseCase,
        connectionStateUIMapper,
        uiMapper,
        requireTargetMessageUseCase,
        updateGeneralGroupInfoMessageReadStatusUseCase,
        updateRandomGroupInfoMessageReadStatusUseCase,
        updateSavedGroupInfoMessageReadStatusUseCase,
        getVoIPGroupCallConnectedUserUseCase
    );
  }
  /**
   * False here and in the sibling flag methods means the factory itself asks Toothpick for no
   * caching; any reuse of the view model has to come from how a scope binds it.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  /**
   * Returning the argument unchanged runs every lookup in the requesting scope, and Toothpick
   * falls back to that scope's parents for bindings it does not hold.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasScopeAnnotation() {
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
