/*
 * Builds a DataBaseSourceProvider from the Db and AccountsRepository bound in the requesting
 * scope, constructing a new object on every call. getTargetScope passes the scope through
 * unchanged, and every annotation flag is false, so the class itself asks Toothpick for no
 * caching.
 */
package com.selvevik.featurechats;

import com.selvevik.db.Db;
import com.selvevik.featureDataAccounts.data.AccountsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {
  @Override
  public DataBaseSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Db db = targetScope.getInstance(Db.class);
    AccountsRepository accountsRepository = targetScope.getInstance(AccountsRepository.class);
    // Argument order must follow the DataBaseSourceProvider constructor; both lookups finish
    // before it runs, so a throwing lookup stops construction.
    return new DataBaseSourceProvider(db, accountsRepository);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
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
