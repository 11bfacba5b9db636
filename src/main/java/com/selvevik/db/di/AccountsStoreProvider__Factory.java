/*
 * Builds AccountsStoreProvider for Toothpick. It fetches an IKeystore and then an
 * ISessionInitializer from the given scope and passes them to the constructor in that order. Every
 * annotation flag returns false, so the class is treated as unscoped and getTargetScope hands back
 * the calling scope unchanged.
 */
package com.selvevik.db.di;

import toothpick.Factory;
import toothpick.Scope;

public final class AccountsStoreProvider__Factory implements Factory<AccountsStoreProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public AccountsStoreProvider createInstance(Scope scope) {
    // Both lookups run against this one scope, so both dependencies must be resolvable from it
    // before the constructor is reached.
    Scope targetScope = getTargetScope(scope);
    com.selvevik.db.keystore.IKeystore param1 = (com.selvevik.db.keystore.IKeystore)targetScope.getInstance(com.selvevik.db.keystore.IKeystore.class);
    com.selvevik.db.keystore.session.ISessionInitializer param2 = (com.selvevik.db.keystore.session.ISessionInitializer)targetScope.getInstance(com.selvevik.db.keystore.session.ISessionInitializer.class);
    return new AccountsStoreProvider(param1, param2);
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
