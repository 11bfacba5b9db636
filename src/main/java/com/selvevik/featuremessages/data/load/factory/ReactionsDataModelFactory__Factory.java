/*
 * Builds a ReactionsDataModelFactory from the Db and the accounts store found in the given scope.
 * MessageDataModelFactory requests it as one of its sub-factories. With every flag method
 * returning false, nothing in this factory asks Toothpick to reuse the built object across
 * requests.
 */
package com.selvevik.featuremessages.data.load.factory;

import com.selvevik.db.Db;
import com.selvevik.db.keystore.AccountsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class ReactionsDataModelFactory__Factory implements Factory<ReactionsDataModelFactory> {
  @Override
  public ReactionsDataModelFactory createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    Db db = scope.getInstance(Db.class);
    AccountsStore accountsStore = scope.getInstance(AccountsStore.class);
    return new ReactionsDataModelFactory(db, accountsStore);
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
