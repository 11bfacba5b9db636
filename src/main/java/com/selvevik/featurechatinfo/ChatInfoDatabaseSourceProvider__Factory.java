/*
 * Supplies Toothpick with ChatInfoDatabaseSourceProvider instances by resolving the Db and
 * AccountsStore bindings from the requesting scope and passing them to the constructor. The false
 * flags mean the provider is neither scoped nor shared, so each request creates a new one.
 */
package com.selvevik.featurechatinfo;

import com.selvevik.db.Db;
import com.selvevik.db.keystore.AccountsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatInfoDatabaseSourceProvider__Factory implements Factory<ChatInfoDatabaseSourceProvider> {
  @Override
  public ChatInfoDatabaseSourceProvider createInstance(Scope scope) {
    // Because the target scope is the incoming one, Db and AccountsStore must be bound in that
    // scope or in one of its parents.
    Scope targetScope = getTargetScope(scope);
    Db db = targetScope.getInstance(Db.class);
    AccountsStore accountsStore = targetScope.getInstance(AccountsStore.class);
    return new ChatInfoDatabaseSourceProvider(db, accountsStore
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
