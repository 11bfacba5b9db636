/*
 * Builds a DatabaseSourceProvider for the Toothpick injector by fetching a Db and an AccountsStore
 * from the requesting scope and passing both to its constructor.
 */
package com.selvevik.feature.splash;

import com.selvevik.db.Db;
import com.selvevik.db.keystore.AccountsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class DatabaseSourceProvider__Factory implements Factory<DatabaseSourceProvider> {
  @Override
  public DatabaseSourceProvider createInstance(Scope scope) {
    // Both lookups use the scope that asked for the provider, because getTargetScope returns it
    // unchanged, so Db and AccountsStore must be bound in that scope or a parent.
    Scope targetScope = getTargetScope(scope);
    Db db = targetScope.getInstance(Db.class);
    AccountsStore accountsStore = targetScope.getInstance(AccountsStore.class);
    return new DatabaseSourceProvider(db, accountsStore);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
     return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
