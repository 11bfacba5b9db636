/*
 * Assembles a SpaceSelectorViewModel for Toothpick from five dependencies resolved in the scope
 * passed to createInstance: the spaces loading and current-account selection use cases, the logout
 * and workspace-notification removal use cases, and the SpaceUiMapper. When the scope has no
 * explicit binding for SpacesLoadUseCase or SelectCurrentAccountUseCase, their own factories build
 * them, each pulling a Repository or AccountsRepository from the same scope. The false annotation
 * flags and pass-through getTargetScope mean this factory adds no caching of its own.
 */
package com.selvevik.featureSpaceSelector.presentation;

import com.selvevik.featureDataAccounts.domain.LogoutFromCurAccountUseCase;
import com.selvevik.featureNotificationMessage.domain.RemoveCurrentWorkspaceNotificationsUseCase;
import com.selvevik.featureSpaceSelector.domain.SelectCurrentAccountUseCase;
import com.selvevik.featureSpaceSelector.domain.SpacesLoadUseCase;
import com.selvevik.featureSpaceSelector.presentation.mappers.SpaceUiMapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SpaceSelectorViewModel__Factory implements Factory<SpaceSelectorViewModel> {
  @Override
  public SpaceSelectorViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SpacesLoadUseCase spacesLoadUseCase = targetScope.getInstance(SpacesLoadUseCase.class);
    SelectCurrentAccountUseCase selectCurrentAccountUseCase = targetScope.getInstance(SelectCurrentAccountUseCase.class);
    LogoutFromCurAccountUseCase logoutFromCurAccountUseCase = targetScope.getInstance(LogoutFromCurAccountUseCase.class);
    RemoveCurrentWorkspaceNotificationsUseCase removeCurrentWorkspaceNotificationsUseCase = targetScope.getInstance(RemoveCurrentWorkspaceNotificationsUseCase.class);
    SpaceUiMapper spaceUiMapper = targetScope.getInstance(SpaceUiMapper.class);
    // Arguments are passed by position, so their order must match the SpaceSelectorViewModel
    // constructor: load, select, logout, remove notifications, mapper.
    return new SpaceSelectorViewModel(spacesLoadUseCase
    , selectCurrentAccountUseCase
    , logoutFromCurAccountUseCase
    , removeCurrentWorkspaceNotificationsUseCase
    , spaceUiMapper
    );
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
