/*
 * Creates DatabaseSourceProvider for Toothpick by resolving a Db and an AccountsStore from the
 * calling scope and passing both to its constructor. Every annotation flag returns false, so the
 * factory asks for no singleton or scoped caching. Each createInstance call constructs a new
 * provider around whatever Db and AccountsStore the scope currently binds.
 */
package com.selvevik.featureworkspacemember;

import com.selvevik.db.Db;
import com.selvevik.db.keystore.AccountsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class DatabaseSourceProvider__Factory implements Factory<DatabaseSourceProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public DatabaseSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Db db = (Db) targetScope.getInstance(Db.class);
    AccountsStore accountsStore = (AccountsStore) targetScope.getInstance(AccountsStore.class);
    DatabaseSourceProvider databaseSourceProvider = new DatabaseSourceProvider(
      db,
      accountsStore
    );
    return databaseSourceProvider;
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
