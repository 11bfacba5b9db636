/*
 * Builds a WorkspaceMembersViewModel for the Toothpick injector by fetching four member-loading
 * use cases and a UiMapper from one scope and passing them to the constructor. Each call of
 * createInstance builds a new view model. Every flag method returns false, so this factory asks
 * Toothpick for no scoping or caching.
 */
package com.selvevik.featureworkspacemember.presentation;

import com.selvevik.featureworkspacemember.domain.LoadWorkspaceAdminOrOwnerMembersUseCase;
import com.selvevik.featureworkspacemember.domain.LoadWorkspaceDeactivatedMembersUseCase;
import com.selvevik.featureworkspacemember.domain.LoadWorkspaceMembersByQueryUseCase;
import com.selvevik.featureworkspacemember.domain.LoadWorkspaceMembersUseCase;
import com.selvevik.featureworkspacemember.presentation.mapper.UiMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class WorkspaceMembersViewModel__Factory implements Factory<WorkspaceMembersViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public WorkspaceMembersViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument, so each lookup below uses the caller's scope, falling
    // back to its parents.
    Scope targetScope = getTargetScope(scope);
    LoadWorkspaceMembersUseCase loadWorkspaceMembersUseCase = targetScope.getInstance(LoadWorkspaceMembersUseCase.class);
    LoadWorkspaceMembersByQueryUseCase loadWorkspaceMembersByQueryUseCase = targetScope.getInstance(LoadWorkspaceMembersByQueryUseCase.class);
    LoadWorkspaceAdminOrOwnerMembersUseCase loadWorkspaceAdminOrOwnerMembersUseCase = targetScope.getInstance(LoadWorkspaceAdminOrOwnerMembersUseCase.class);
    LoadWorkspaceDeactivatedMembersUseCase loadWorkspaceDeactivatedMembersUseCase = targetScope.getInstance(LoadWorkspaceDeactivatedMembersUseCase.class);
    UiMapper uiMapper = targetScope.getInstance(UiMapper.class);
    // Arguments are passed in the order they were fetched. The five types differ, so swapping two
    // of them would fail to compile rather than inject the wrong object.
    return new WorkspaceMembersViewModel(loadWorkspaceMembersUseCase, loadWorkspaceMembersByQueryUseCase, loadWorkspaceAdminOrOwnerMembersUseCase, loadWorkspaceDeactivatedMembersUseCase, uiMapper);
  }

  /**
   * Returning the given scope unchanged keeps the view model in whatever scope asked for it, not
   * pinned to the root.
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
