/*
 * Supplies Toothpick with a SelectCurrentAccountUseCase: createInstance asks the scope for an
 * AccountsRepository and hands it to the constructor. All annotation queries answer false, so this
 * factory declares no scope, singleton or releasable behaviour for the result.
 */
package com.selvevik.featureSpaceSelector.domain;

import com.selvevik.featureDataAccounts.data.AccountsRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SelectCurrentAccountUseCase__Factory implements Factory<SelectCurrentAccountUseCase> {
  @Override
  public SelectCurrentAccountUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved through the same scope, so AccountsRepository must be injectable from it.
    AccountsRepository accountsRepository = targetScope.getInstance(AccountsRepository.class);
    return new SelectCurrentAccountUseCase(accountsRepository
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
