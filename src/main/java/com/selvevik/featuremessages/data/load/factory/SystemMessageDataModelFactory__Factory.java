/*
 * Builds a SystemMessageDataModelFactory from the Db and the accounts store, resolved in the scope
 * passed in, since getTargetScope returns its argument unchanged. It takes the same two inputs as
 * ReactionsDataModelFactory. MessageDataModelFactory resolves it first among its five
 * sub-factories, before the status, reactions, media and files ones.
 */
package com.selvevik.featuremessages.data.load.factory;

import com.selvevik.db.Db;
import com.selvevik.db.keystore.AccountsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class SystemMessageDataModelFactory__Factory implements Factory<SystemMessageDataModelFactory> {
  @Override
  public SystemMessageDataModelFactory createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    Db db = scope.getInstance(Db.class);
    AccountsStore accountsStore = scope.getInstance(AccountsStore.class);
    return new SystemMessageDataModelFactory(db, accountsStore);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
}
