/*
 * Assembles a UsersSelectViewModel for Toothpick from seven collaborators, each looked up in the
 * scope handed to createInstance. Six of them are use cases (toggle select, create channel, create
 * group, add users, load members, search by query) whose domain factories each pull a Repository
 * from that same scope. The seventh is the core EntityToUiMapper. Every annotation query returns
 * false, so no caching is requested for the view model.
 */
package com.selvevik.featureUsersSelect.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for com.selvevik.featureUsersSelect.presentation.UsersSelectViewModel.
 */
@SuppressWarnings("unchecked")
public final class UsersSelectViewModel__Factory implements Factory<com.selvevik.featureUsersSelect.presentation.UsersSelectViewModel> {

  @Override
  public com.selvevik.featureUsersSelect.presentation.UsersSelectViewModel createInstance(Scope scope) {
    // Lookups run in constructor argument order. The first one Toothpick cannot satisfy throws and
    // skips the rest, so no partly built view model is returned.
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureUsersSelect.domain.ToggleSelectUserUseCase toggleSelectUserUseCase = targetScope.getInstance(com.selvevik.featureUsersSelect.domain.ToggleSelectUserUseCase.class);
    com.selvevik.featureUsersSelect.domain.CreateChannelUseCase createChannelUseCase = targetScope.getInstance(com.selvevik.featureUsersSelect.domain.CreateChannelUseCase.class);
    com.selvevik.featureUsersSelect.domain.CreateGroupUseCase createGroupUseCase = targetScope.getInstance(com.selvevik.featureUsersSelect.domain.CreateGroupUseCase.class);
    com.selvevik.featureUsersSelect.domain.AddUsersUseCase addUsersUseCase = targetScope.getInstance(com.selvevik.featureUsersSelect.domain.AddUsersUseCase.class);
    com.selvevik.featureUsersSelect.domain.LoadMembersUseCase loadMembersUseCase = targetScope.getInstance(com.selvevik.featureUsersSelect.domain.LoadMembersUseCase.class);
    com.selvevik.featureUsersSelect.domain.SearchMemberByQueryUseCase searchMemberByQueryUseCase = targetScope.getInstance(com.selvevik.featureUsersSelect.domain.SearchMemberByQueryUseCase.class);
    // The mapper belongs to the core package rather than this feature, so it must be bound in this
    // scope or in one of its parents.
    com.selvevik.core.mapper.EntityToUiMapper entityToUiMapper = targetScope.getInstance(com.selvevik.core.mapper.EntityToUiMapper.class);
    return new com.selvevik.featureUsersSelect.presentation.UsersSelectViewModel(toggleSelectUserUseCase, createChannelUseCase, createGroupUseCase, addUsersUseCase, loadMembersUseCase, searchMemberByQueryUseCase, entityToUiMapper);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
