/*
 * Supplies Toothpick with SelectCurrentAccountUseCase instances, wiring in the AccountsRepository
 * resolved from the requesting scope, the same single dependency AccountsLoadUseCase__Factory asks
 * for. Because getTargetScope returns its argument and every annotation flag is false, this
 * factory declares no caching and ties the use case to no scope.
 */
package com.selvevik.feature.account.list.domain;

import com.selvevik.featureDataAccounts.data.AccountsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SelectCurrentAccountUseCase__Factory implements Factory<SelectCurrentAccountUseCase> {
  @Override
  public SelectCurrentAccountUseCase createInstance(Scope scope) {
    AccountsRepository accountsRepository = (AccountsRepository) getTargetScope(scope).getInstance(AccountsRepository.class);
    return new SelectCurrentAccountUseCase(accountsRepository);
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
