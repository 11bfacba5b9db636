/*
 * Supplies Toothpick with AccountsLoadUseCase instances, each built from the AccountsRepository
 * resolved in the scope being injected. getTargetScope hands back that same scope, and all five
 * annotation flags return false, so this factory asks Toothpick to keep no singleton, releasable
 * or scope-bound copy of the use case.
 */
package com.selvevik.feature.account.list.domain;

import com.selvevik.featureDataAccounts.data.AccountsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class AccountsLoadUseCase__Factory implements Factory<AccountsLoadUseCase> {
  @Override
  public AccountsLoadUseCase createInstance(Scope scope) {
    AccountsRepository accountsRepository = (AccountsRepository) getTargetScope(scope).getInstance(AccountsRepository.class);
    return new AccountsLoadUseCase(accountsRepository);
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
