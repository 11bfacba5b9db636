/*
 * Builds a new MessagesDataBaseSourceImpl for Toothpick by pulling four collaborators out of the
 * given scope and passing them to the constructor: the accounts store, the database, the
 * saving-messages data source and the unread-messages manager. getTargetScope returns the scope it
 * is handed, and every annotation check answers false. So each createInstance call makes a fresh,
 * unscoped object rather than a shared one.
 */
package com.selvevik.featureDataMessages.data;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class used by Toothpick to instantiate {@link com.selvevik.featureDataMessages.data.MessagesDataBaseSourceImpl} instances. */
public final class MessagesDataBaseSourceImpl__Factory implements Factory<com.selvevik.featureDataMessages.data.MessagesDataBaseSourceImpl> {
  @SuppressWarnings("unchecked")
  @Override public com.selvevik.featureDataMessages.data.MessagesDataBaseSourceImpl createInstance(Scope scope) {
    // Lookups run against the caller's own scope, so the bindings visible from it supply the
    // arguments, including those a parent scope holds.
    Scope targetScope = getTargetScope(scope);
    com.selvevik.db.keystore.AccountsStore param1 = (com.selvevik.db.keystore.AccountsStore)targetScope.getInstance(com.selvevik.db.keystore.AccountsStore.class);
    com.selvevik.db.Db param2 = (com.selvevik.db.Db)targetScope.getInstance(com.selvevik.db.Db.class);
    com.selvevik.datacore.datasource.SavingMessagesDataSource param3 = (com.selvevik.datacore.datasource.SavingMessagesDataSource)targetScope.getInstance(com.selvevik.datacore.datasource.SavingMessagesDataSource.class);
    com.selvevik.datacore.manager.UnreadMessagesManager param4 = (com.selvevik.datacore.manager.UnreadMessagesManager)targetScope.getInstance(com.selvevik.datacore.manager.UnreadMessagesManager.class);
    // The argument order must match the constructor's parameter order. If any lookup above fails,
    // its exception leaves createInstance before this constructor runs.
    return new com.selvevik.featureDataMessages.data.MessagesDataBaseSourceImpl(param1, param2, param3, param4);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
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

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
