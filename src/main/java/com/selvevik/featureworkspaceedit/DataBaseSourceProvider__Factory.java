/*
 * Lets Toothpick create DataBaseSourceProvider. createInstance obtains the AccountsStore from the
 * target scope, which is the scope it received, and passes it to the constructor. Each call gives
 * a new object. Every annotation query returns false, so no singleton, scope or releasable
 * behaviour is declared.
 */
package com.selvevik.featureworkspaceedit;

import com.selvevik.db.keystore.AccountsStore;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for binding creations.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public final class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {
  @Override
  public DataBaseSourceProvider createInstance(Scope scope) {
    Scope toothpickParentScope = getTargetScope(scope);
    // Looked up in the scope given to createInstance, since getTargetScope returns its argument.
    AccountsStore toothpickParentScopeForAccountsStore = (AccountsStore)
      toothpickParentScope.getInstance(AccountsStore.class);
    return new DataBaseSourceProvider(toothpickParentScopeForAccountsStore);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    // No scope annotation, so the current scope is kept.
    return currentScope;
  }
}
