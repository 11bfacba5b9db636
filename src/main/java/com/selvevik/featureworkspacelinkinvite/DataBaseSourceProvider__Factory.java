/*
 * Makes a DataBaseSourceProvider for Toothpick and passes it the AccountsStore from the requesting
 * scope. A new provider is made on every createInstance call, and no annotation flag is set.
 */
package com.selvevik.featureworkspacelinkinvite;

import com.selvevik.db.keystore.AccountsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {
  @Override
  public DataBaseSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If AccountsStore cannot be resolved, the exception escapes before the provider's constructor
    // runs.
    DataBaseSourceProvider instance = new DataBaseSourceProvider(
        targetScope.getInstance(AccountsStore.class));
    return instance;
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
