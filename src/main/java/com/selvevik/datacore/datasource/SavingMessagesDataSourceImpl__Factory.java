/*
 * Toothpick factory for SavingMessagesDataSourceImpl. createInstance resolves five collaborators
 * from the caller's scope, which getTargetScope returns unchanged: the accounts store, the Db, the
 * message and user API clients, and the unread-messages manager. It then passes them to the
 * constructor. All annotation flags are false, so no scoping or singleton behaviour is declared.
 */
package com.selvevik.datacore.datasource;

import com.selvevik.datacore.manager.UnreadMessagesManager;
import com.selvevik.db.Db;
import com.selvevik.db.keystore.AccountsStore;
import com.selvevik.network.api.apis.MessageControllerApi;
import com.selvevik.network.api.apis.UserControllerApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class SavingMessagesDataSourceImpl__Factory implements Factory<SavingMessagesDataSourceImpl> {
  @Override
  public SavingMessagesDataSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // These lookups follow the constructor's parameter order. Because every parameter has a
    // different type, swapping two arguments would fail to compile rather than silently mix them
    // up.
    AccountsStore param1 = (AccountsStore)targetScope.getInstance(AccountsStore.class);
    Db param2 = (Db)targetScope.getInstance(Db.class);
    MessageControllerApi param3 = (MessageControllerApi)targetScope.getInstance(MessageControllerApi.class);
    UnreadMessagesManager param4 = (UnreadMessagesManager)targetScope.getInstance(UnreadMessagesManager.class);
    UserControllerApi param5 = (UserControllerApi)targetScope.getInstance(UserControllerApi.class);
    return new SavingMessagesDataSourceImpl(param1, param2, param3, param4, param5);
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
