/*
 * Gives Toothpick a way to build LogoutFromCurAccountUseCase from the AccountsRepository bound in
 * the requesting scope, in the same shape as the CurAccountUseCase factory. getTargetScope returns
 * its argument, so the repository is resolved where the request was made. The five flag methods
 * all answer false, reporting no scope, singleton or releasable marking.
 */
package com.selvevik.featureDataAccounts.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class LogoutFromCurAccountUseCase__Factory implements Factory<com.selvevik.featureDataAccounts.domain.LogoutFromCurAccountUseCase> {
  @Override
  public com.selvevik.featureDataAccounts.domain.LogoutFromCurAccountUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This fails with an exception if the scope cannot supply AccountsRepository, and then nothing
    // is constructed.
    com.selvevik.featureDataAccounts.data.AccountsRepository accountsRepository = (com.selvevik.featureDataAccounts.data.AccountsRepository) targetScope.getInstance(com.selvevik.featureDataAccounts.data.AccountsRepository.class);
    return new com.selvevik.featureDataAccounts.domain.LogoutFromCurAccountUseCase(accountsRepository);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
