/*
 * Creates an AccountsRepositoryImp for Toothpick, drawing its data source, network source, mapper
 * and Db from the requesting scope. The dependency list and order match those of the
 * RepositoryProvider factory, so both objects receive the same kinds of collaborators from one
 * scope. getTargetScope keeps resolution in the caller's scope. The false flags tell Toothpick
 * there is no scope, singleton or releasable marking on the class.
 */
package com.selvevik.featureDataAccounts.data;

import com.selvevik.db.Db;

import toothpick.Factory;
import toothpick.Scope;

public final class AccountsRepositoryImp__Factory implements Factory<com.selvevik.featureDataAccounts.data.AccountsRepositoryImp> {
  @Override
  public com.selvevik.featureDataAccounts.data.AccountsRepositoryImp createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureDataAccounts.data.AccountDataSource accountDataSource = (com.selvevik.featureDataAccounts.data.AccountDataSource) targetScope.getInstance(com.selvevik.featureDataAccounts.data.AccountDataSource.class);
    com.selvevik.featureDataAccounts.data.AccountNetworkSource accountNetworkSource = (com.selvevik.featureDataAccounts.data.AccountNetworkSource) targetScope.getInstance(com.selvevik.featureDataAccounts.data.AccountNetworkSource.class);
    com.selvevik.featureDataAccounts.data.mappers.AccountDataMapper accountDataMapper = (com.selvevik.featureDataAccounts.data.mappers.AccountDataMapper) targetScope.getInstance(com.selvevik.featureDataAccounts.data.mappers.AccountDataMapper.class);
    // Db is fetched last because it is the fourth constructor argument. Reordering these lookups
    // changes only the resolution order, but the constructor call below must keep this argument
    // order.
    Db db = (Db) targetScope.getInstance(Db.class);
    return new com.selvevik.featureDataAccounts.data.AccountsRepositoryImp(accountDataSource, accountNetworkSource, accountDataMapper, db);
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
