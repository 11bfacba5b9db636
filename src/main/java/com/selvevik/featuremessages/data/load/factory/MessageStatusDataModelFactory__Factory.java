/*
 * Builds a MessageStatusDataModelFactory from the Db, the accounts store and the in-memory counter
 * data source, all fetched from the scope given to createInstance. The counter source is also a
 * dependency of LoadMessagesRepositoryImpl. The status model factory and that repository share a
 * counter only when the scope binds CounterInMemoryDataSource to a single instance.
 */
package com.selvevik.featuremessages.data.load.factory;

import com.selvevik.datacore.datasource.CounterInMemoryDataSource;
import com.selvevik.db.Db;
import com.selvevik.db.keystore.AccountsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class MessageStatusDataModelFactory__Factory implements Factory<MessageStatusDataModelFactory> {
  @Override
  public MessageStatusDataModelFactory createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    Db db = scope.getInstance(Db.class);
    AccountsStore accountsStore = scope.getInstance(AccountsStore.class);
    CounterInMemoryDataSource counterInMemoryDataSource = scope.getInstance(CounterInMemoryDataSource.class);
    return new MessageStatusDataModelFactory(db, accountsStore, counterInMemoryDataSource);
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
