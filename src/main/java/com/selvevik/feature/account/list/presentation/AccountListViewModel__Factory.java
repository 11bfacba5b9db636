/*
 * Builds an AccountListViewModel for Toothpick from two account use cases and an AccountUiMapper,
 * all looked up in the requesting scope. The five annotation flags all return false, so this
 * factory gives the view model no singleton or scope binding.
 */
package com.selvevik.feature.account.list.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class AccountListViewModel__Factory implements Factory<AccountListViewModel> {
  @Override
  public AccountListViewModel createInstance(Scope scope) {
    // The target scope is resolved once and reused for all three lookups; since getTargetScope
    // returns its argument, each dependency must be bound in that scope or one it inherits from.
    Scope parentScope = getTargetScope(scope);
    com.selvevik.feature.account.list.domain.AccountsLoadUseCase accountsLoadUseCase = ((com.selvevik.feature.account.list.domain.AccountsLoadUseCase) parentScope.getInstance(com.selvevik.feature.account.list.domain.AccountsLoadUseCase.class));
    com.selvevik.feature.account.list.domain.SelectCurrentAccountUseCase selectCurrentAccountUseCase = ((com.selvevik.feature.account.list.domain.SelectCurrentAccountUseCase) parentScope.getInstance(com.selvevik.feature.account.list.domain.SelectCurrentAccountUseCase.class));
    com.selvevik.feature.account.list.presentation.mappers.AccountUiMapper accountUiMapper = ((com.selvevik.feature.account.list.presentation.mappers.AccountUiMapper) parentScope.getInstance(com.selvevik.feature.account.list.presentation.mappers.AccountUiMapper.class));
    // Arguments follow the constructor's order: the load use case, then the select use case, then
    // the mapper.
    return new AccountListViewModel(accountsLoadUseCase, selectCurrentAccountUseCase, accountUiMapper);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
