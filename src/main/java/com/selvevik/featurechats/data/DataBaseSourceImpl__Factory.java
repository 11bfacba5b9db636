/*
 * Builds a DataBaseSourceImpl from the scope's Db and AccountsRepository. It asks for the same two
 * types, in the same order, as the DataBaseSourceProvider factory, so both receive whatever the
 * scope binds for them. getTargetScope returns the caller's scope, and the false flags request no
 * caching.
 */
package com.selvevik.featurechats.data;

import com.selvevik.db.Db;
import com.selvevik.featureDataAccounts.data.AccountsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceImpl__Factory implements Factory<DataBaseSourceImpl> {
  @Override
  public DataBaseSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Db db = targetScope.getInstance(Db.class);
    AccountsRepository accountsRepository = targetScope.getInstance(AccountsRepository.class);
    return new DataBaseSourceImpl(db, accountsRepository);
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
