/*
 * Builds SettingsViewModel for Toothpick by resolving its seven constructor dependencies from one
 * scope: the four featureSettings use cases, the logout use case from featureDataAccounts, the
 * workspace-notification removal use case from featureNotificationMessage, and AccountUiMapper.
 * getTargetScope returns the given scope, and every has…Annotation method returns false, so no
 * scope, singleton or releasable marking is reported.
 */
package com.selvevik.featureSettings.presentation;

import com.selvevik.featureDataAccounts.domain.LogoutFromCurAccountUseCase;
import com.selvevik.featureNotificationMessage.domain.RemoveCurrentWorkspaceNotificationsUseCase;
import com.selvevik.featureSettings.domain.CurAccountUseCase;
import com.selvevik.featureSettings.domain.CurAvatarUseCase;
import com.selvevik.featureSettings.domain.CurNotificationUseCase;
import com.selvevik.featureSettings.domain.UpdateNotificationUseCase;
import com.selvevik.featureSettings.presentation.mappers.AccountUiMapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SettingsViewModel__Factory implements Factory<SettingsViewModel> {
  @Override
  public SettingsViewModel createInstance(Scope scope) {
    // All seven lookups go through this one scope, so each dependency must be resolvable from the
    // scope the view model is requested in.
    Scope targetScope = getTargetScope(scope);
    CurAvatarUseCase param1 = (CurAvatarUseCase) targetScope.getInstance(CurAvatarUseCase.class);
    CurAccountUseCase param2 = (CurAccountUseCase) targetScope.getInstance(CurAccountUseCase.class);
    CurNotificationUseCase param3 = (CurNotificationUseCase) targetScope.getInstance(CurNotificationUseCase.class);
    UpdateNotificationUseCase param4 = (UpdateNotificationUseCase) targetScope.getInstance(UpdateNotificationUseCase.class);
    LogoutFromCurAccountUseCase param5 = (LogoutFromCurAccountUseCase) targetScope.getInstance(LogoutFromCurAccountUseCase.class);
    RemoveCurrentWorkspaceNotificationsUseCase param6 = (RemoveCurrentWorkspaceNotificationsUseCase) targetScope.getInstance(RemoveCurrentWorkspaceNotificationsUseCase.class);
    AccountUiMapper param7 = (AccountUiMapper) targetScope.getInstance(AccountUiMapper.class);
    // Arguments follow the constructor's parameter order; each is a distinct type, so a mismatch
    // would fail to compile rather than silently swap values.
    return new SettingsViewModel(param1, param2, param3, param4, param5, param6, param7);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
