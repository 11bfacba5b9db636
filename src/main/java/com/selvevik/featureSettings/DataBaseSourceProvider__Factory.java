/*
 * Creates a DataBaseSourceProvider for Toothpick by fetching a Db and an AccountsStore from the
 * scope, in that order, and handing them to its constructor. The scope is used unchanged and every
 * annotation flag reports false.
 */
package com.selvevik.featureSettings;

import com.selvevik.db.Db;
import com.selvevik.db.keystore.AccountsStore;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("rawtypes")
public final class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public DataBaseSourceProvider createInstance(Scope scope) {
    scope = getTargetScope(scope);
    Object param1 = scope.getInstance(Db.class);
    Object param2 = scope.getInstance(AccountsStore.class);
    // The two lookups are stored as Object and cast back to their requested types before
    // construction.
    return new DataBaseSourceProvider(
      (Db) param1,
      (AccountsStore) param2
    );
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
