/*
 * Builds DataBaseSourceProvider for Toothpick from the AccountsStore bound in the requesting
 * scope. All annotation flags are false, so no singleton, release or scope rule comes from the
 * class itself, and getTargetScope passes the scope through.
 */
package com.selvevik.feature.account.create;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public DataBaseSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // AccountsStore is the only dependency, and the provider is constructed only after this lookup
    // returns.
    com.selvevik.db.keystore.AccountsStore param1 = (com.selvevik.db.keystore.AccountsStore)targetScope.getInstance(com.selvevik.db.keystore.AccountsStore.class);
    return new DataBaseSourceProvider(param1);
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
