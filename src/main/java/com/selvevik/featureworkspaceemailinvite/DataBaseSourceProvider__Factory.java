/*
 * Lets the Toothpick injector build a DataBaseSourceProvider, taking the single AccountsStore it
 * needs from the scope passed to createInstance. Each flag method returns false, declaring no
 * scope, singleton or releasable annotation.
 */
package com.selvevik.featureworkspaceemailinvite;

import com.selvevik.db.keystore.AccountsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public DataBaseSourceProvider createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so AccountsStore has to be obtainable from the
    // caller's scope.
    Scope targetScope = getTargetScope(scope);
    AccountsStore accountsStore = (AccountsStore)targetScope.getInstance(AccountsStore.class);
    return new DataBaseSourceProvider(accountsStore);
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
