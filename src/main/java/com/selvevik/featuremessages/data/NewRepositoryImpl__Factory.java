/*
 * Builds a NewRepositoryImpl for Toothpick by pulling its five collaborators from the injection
 * scope and passing them to the constructor in its parameter order. The message database and
 * network sources, the Db, the message data model factory and the accounts store all come from the
 * same scope, so whatever that scope binds for them is what the repository receives.
 */
package com.selvevik.featuremessages.data;

import com.selvevik.db.Db;
import com.selvevik.db.keystore.AccountsStore;
import com.selvevik.featureDataMessages.data.MessagesDataBaseSource;
import com.selvevik.featureDataMessages.data.MessagesNetworkSource;
import com.selvevik.featuremessages.data.load.factory.MessageDataModelFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class NewRepositoryImpl__Factory implements Factory<NewRepositoryImpl> {
  @Override
  public NewRepositoryImpl createInstance(Scope targetScope) {
    // Lookups happen in the scope handed in, because getTargetScope returns it unchanged rather
    // than moving to a parent scope.
    Scope scope = getTargetScope(targetScope);
    MessagesDataBaseSource messagesDataBaseSource = scope.getInstance(MessagesDataBaseSource.class);
    MessagesNetworkSource messagesNetworkSource = scope.getInstance(MessagesNetworkSource.class);
    Db db = scope.getInstance(Db.class);
    MessageDataModelFactory messageDataModelFactory = scope.getInstance(MessageDataModelFactory.class);
    AccountsStore accountsStore = scope.getInstance(AccountsStore.class);
    return new NewRepositoryImpl(messagesDataBaseSource, messagesNetworkSource, db, messageDataModelFactory, accountsStore);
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
