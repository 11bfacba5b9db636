/*
 * Supplies DataBaseSourceProvider instances to Toothpick, building each from an AccountsStore
 * resolved in the caller's scope.
 */
package com.selvevik.featureauthworkspace;

import com.selvevik.db.keystore.AccountsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public DataBaseSourceProvider createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // AccountsStore must be obtainable from this scope or a parent, and it is looked up on every
    // call because the factory holds no fields.
    AccountsStore p0 = scope.getInstance(AccountsStore.class);
    return new DataBaseSourceProvider(p0);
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
    // False means no single shared instance is kept by Toothpick itself.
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
