/*
 * Builds a DataBaseSourceImpl for Toothpick from the Db and AccountsStore instances in the scope
 * that requests it. Every flag method returns false, so the factory declares no scope, singleton
 * or releasable binding for the source.
 */
package com.selvevik.featureworkspacemember.data;

import com.selvevik.db.Db;
import com.selvevik.db.keystore.AccountsStore;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class DataBaseSourceImpl__Factory implements Factory<com.selvevik.featureworkspacemember.data.DataBaseSourceImpl> {
  @Override 
  public com.selvevik.featureworkspacemember.data.DataBaseSourceImpl createInstance(Scope scope) {
     // getTargetScope returns its argument unchanged, so both dependencies are resolved from the
     // caller's own scope, and each call constructs a new DataBaseSourceImpl.
     Scope targetScope = getTargetScope(scope);
    return new com.selvevik.featureworkspacemember.data.DataBaseSourceImpl(
        targetScope.getInstance(Db.class),
        targetScope.getInstance(AccountsStore.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
