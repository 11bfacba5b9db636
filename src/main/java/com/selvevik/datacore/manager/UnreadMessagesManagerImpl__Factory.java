/*
 * Builds an UnreadMessagesManagerImpl from the Db and AccountsStore found in the scope handed to
 * createInstance, which getTargetScope returns unchanged. Each annotation flag returns false, so
 * the factory declares no scope, singleton or releasable binding, and every createInstance call
 * constructs a new manager.
 */
package com.selvevik.datacore.manager;

import com.selvevik.db.Db;
import com.selvevik.db.keystore.AccountsStore;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class UnreadMessagesManagerImpl__Factory implements Factory<UnreadMessagesManagerImpl> {
  @Override
  public UnreadMessagesManagerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Db param1 = (Db)targetScope.getInstance(Db.class);
    AccountsStore param2 = (AccountsStore)targetScope.getInstance(AccountsStore.class);
    return new UnreadMessagesManagerImpl(param1, param2);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
