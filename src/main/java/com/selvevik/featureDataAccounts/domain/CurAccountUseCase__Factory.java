/*
 * Gives Toothpick a way to build CurAccountUseCase: it looks up the AccountsRepository interface
 * in the requesting scope and passes the bound implementation to the constructor. getTargetScope
 * returns the scope unchanged and every flag method returns false. Toothpick therefore treats the
 * use case as unscoped, non-singleton and non-releasable.
 */
package com.selvevik.featureDataAccounts.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class CurAccountUseCase__Factory implements Factory<com.selvevik.featureDataAccounts.domain.CurAccountUseCase> {
  @Override
  public com.selvevik.featureDataAccounts.domain.CurAccountUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Asking for the interface leaves the choice of implementation to the scope's bindings.
    com.selvevik.featureDataAccounts.data.AccountsRepository accountsRepository = (com.selvevik.featureDataAccounts.data.AccountsRepository) targetScope.getInstance(com.selvevik.featureDataAccounts.data.AccountsRepository.class);
    return new com.selvevik.featureDataAccounts.domain.CurAccountUseCase(accountsRepository);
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
