/*
 * Builds a DataBaseSourceProvider for Toothpick, giving it an AccountsRepository resolved from the
 * requesting scope.
 */
package com.selvevik.featureSpaceSelector;

import com.selvevik.featureDataAccounts.data.AccountsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {

  @Override
  public DataBaseSourceProvider createInstance(Scope scope) {
    // The target scope is the given scope itself. With every annotation flag false, the factory
    // requests no singleton, scoped or releasable handling of the provider.
    Scope targetScope = getTargetScope(scope);
    AccountsRepository accountsRepository = targetScope.getInstance(AccountsRepository.class);
    return new DataBaseSourceProvider(accountsRepository);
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
