/*
 * Wires WorkspaceLinkInviteViewModel for Toothpick from three use cases (the current user account,
 * the external invite link and link updates) plus a UiMapper, all resolved in the scope that
 * requested the view model. Each dependency is fetched through its own getInstance call on that
 * scope. The view model receives no caching flag here, and a new one is built per createInstance
 * call.
 */
package com.selvevik.featureworkspacelinkinvite.presentation;

import com.selvevik.featureworkspacelinkinvite.data.mapper.ui.UiMapper;
import com.selvevik.featureworkspacelinkinvite.domain.GetCurrentUserAccountUseCase;
import com.selvevik.featureworkspacelinkinvite.domain.GetExternalInviteLinkUseCase;
import com.selvevik.featureworkspacelinkinvite.domain.UpdateInviteLinkUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkspaceLinkInviteViewModel__Factory implements Factory<WorkspaceLinkInviteViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public WorkspaceLinkInviteViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetCurrentUserAccountUseCase getCurrentUserAccountUseCase = (GetCurrentUserAccountUseCase) targetScope.getInstance(GetCurrentUserAccountUseCase.class);
    GetExternalInviteLinkUseCase getExternalInviteLinkUseCase = (GetExternalInviteLinkUseCase) targetScope.getInstance(GetExternalInviteLinkUseCase.class);
    UpdateInviteLinkUseCase updateInviteLinkUseCase = (UpdateInviteLinkUseCase) targetScope.getInstance(UpdateInviteLinkUseCase.class);
    UiMapper uiMapper = (UiMapper) targetScope.getInstance(UiMapper.class);
    // Arguments go in the constructor's declared order. The three use cases are distinct types, so
    // swapping two of them would fail to compile rather than misroute a dependency.
    WorkspaceLinkInviteViewModel workspaceLinkInviteViewModel = new WorkspaceLinkInviteViewModel(
      getCurrentUserAccountUseCase,
      getExternalInviteLinkUseCase,
      updateInviteLinkUseCase,
      uiMapper
    );
    return workspaceLinkInviteViewModel;
  }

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
