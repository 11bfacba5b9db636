/*
 * Builds WorkspaceChannelViewModel for Toothpick from five dependencies, each looked up in the
 * target scope. Those are two channel-loading use cases from this feature, two group use cases
 * from the contacts feature, and a UiMapper. They are resolved one after another and passed to the
 * constructor in the same order. Each call yields a new view model. All annotation flags are
 * false, and the target scope is the scope passed in.
 */
package com.selvevik.featureworkspacechannels.presentation;

import com.selvevik.featureContacts.domain.GetCounterByGroupIdUseCase;
import com.selvevik.featureContacts.domain.JoinGroupByIdUseCase;
import com.selvevik.featureworkspacechannels.domain.LoadWorkspacePublicChannelByQueryUseCase;
import com.selvevik.featureworkspacechannels.domain.LoadWorkspacePublicChannelUseCase;
import com.selvevik.featureworkspacechannels.presentation.mapper.UiMapper;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for binding creations.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class WorkspaceChannelViewModel__Factory implements Factory<WorkspaceChannelViewModel> {
  @Override
  public WorkspaceChannelViewModel createInstance(Scope scope) {
    // Identity mapping, so all five lookups below use the caller's scope.
    Scope toothpickParentScope = getTargetScope(scope);
    // The lookups follow the constructor's parameter order. If the view model's constructor
    // changes, this list and the argument order in the return statement must change with it.
    LoadWorkspacePublicChannelUseCase toothpickParentScopeForLoadWorkspacePublicChannelUseCase = (LoadWorkspacePublicChannelUseCase)
      toothpickParentScope.getInstance(LoadWorkspacePublicChannelUseCase.class);
    LoadWorkspacePublicChannelByQueryUseCase toothpickParentScopeForLoadWorkspacePublicChannelByQueryUseCase = (LoadWorkspacePublicChannelByQueryUseCase)
      toothpickParentScope.getInstance(LoadWorkspacePublicChannelByQueryUseCase.class);
    GetCounterByGroupIdUseCase toothpickParentScopeForGetCounterByGroupIdUseCase = (GetCounterByGroupIdUseCase)
      toothpickParentScope.getInstance(GetCounterByGroupIdUseCase.class);
    JoinGroupByIdUseCase toothpickParentScopeForJoinGroupByIdUseCase = (JoinGroupByIdUseCase)
      toothpickParentScope.getInstance(JoinGroupByIdUseCase.class);
    UiMapper toothpickParentScopeForUiMapper = (UiMapper)
      toothpickParentScope.getInstance(UiMapper.class);
    // Argument positions must match the constructor exactly. Two of the types come from another
    // feature's package, so the scope has to supply them as well.
    return new WorkspaceChannelViewModel(
      toothpickParentScopeForLoadWorkspacePublicChannelUseCase,
      toothpickParentScopeForLoadWorkspacePublicChannelByQueryUseCase,
      toothpickParentScopeForGetCounterByGroupIdUseCase,
      toothpickParentScopeForJoinGroupByIdUseCase,
      toothpickParentScopeForUiMapper);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    // The scope passed in is used as is, with no scope annotation to redirect it.
    return currentScope;
  }
}
