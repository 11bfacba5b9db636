/*
 * Builds a RepositoryProvider for Toothpick from four collaborators taken out of the requesting
 * scope: the account data source, the account network source, the account data mapper and Db.
 * createInstance fetches them in the same order the constructor takes them, then calls it once.
 * getTargetScope returns its argument, so no other scope is searched first. All flag methods
 * return false, so Toothpick gets no scope, singleton or releasable marking from this class.
 */
package com.selvevik.featureDataAccounts;

import com.selvevik.db.Db;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryProvider__Factory implements Factory<com.selvevik.featureDataAccounts.RepositoryProvider> {
  @Override
  public com.selvevik.featureDataAccounts.RepositoryProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The two source lookups ask for the interface types, so the provider receives whichever
    // implementations the scope binds to them.
    com.selvevik.featureDataAccounts.data.AccountDataSource accountDataSource = (com.selvevik.featureDataAccounts.data.AccountDataSource) targetScope.getInstance(com.selvevik.featureDataAccounts.data.AccountDataSource.class);
    com.selvevik.featureDataAccounts.data.AccountNetworkSource accountNetworkSource = (com.selvevik.featureDataAccounts.data.AccountNetworkSource) targetScope.getInstance(com.selvevik.featureDataAccounts.data.AccountNetworkSource.class);
    com.selvevik.featureDataAccounts.data.mappers.AccountDataMapper accountDataMapper = (com.selvevik.featureDataAccounts.data.mappers.AccountDataMapper) targetScope.getInstance(com.selvevik.featureDataAccounts.data.mappers.AccountDataMapper.class);
    Db db = (Db) targetScope.getInstance(Db.class);
    return new com.selvevik.featureDataAccounts.RepositoryProvider(accountDataSource, accountNetworkSource, accountDataMapper, db);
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
