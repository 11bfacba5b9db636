/*
 * Assembles a MessageDataModelFactory from the Db, the accounts store and five narrower model
 * factories for system messages, statuses, reactions, media and files. Every dependency is
 * resolved in the same scope, and each of the five sub-factories has its own factory in this
 * package. One call here can therefore run all five of them before the constructor is reached.
 */
package com.selvevik.featuremessages.data.load.factory;

import com.selvevik.db.Db;
import com.selvevik.db.keystore.AccountsStore;

import toothpick.Factory;
import toothpick.Scope;

public final class MessageDataModelFactory__Factory implements Factory<MessageDataModelFactory> {
  @Override
  public MessageDataModelFactory createInstance(Scope targetScope) {
    // getTargetScope hands back the caller's scope, so the Db and AccountsStore passed down here
    // are whatever that scope provides. The sub-factories make the same lookup for themselves.
    Scope scope = getTargetScope(targetScope);
    Db db = scope.getInstance(Db.class);
    AccountsStore accountsStore = scope.getInstance(AccountsStore.class);
    SystemMessageDataModelFactory systemMessageDataModelFactory = scope.getInstance(SystemMessageDataModelFactory.class);
    MessageStatusDataModelFactory messageStatusDataModelFactory = scope.getInstance(MessageStatusDataModelFactory.class);
    ReactionsDataModelFactory reactionsDataModelFactory = scope.getInstance(ReactionsDataModelFactory.class);
    MediaDataModelFactory mediaDataModelFactory = scope.getInstance(MediaDataModelFactory.class);
    FilesDataModelFactory filesDataModelFactory = scope.getInstance(FilesDataModelFactory.class);
    return new MessageDataModelFactory(db, accountsStore, systemMessageDataModelFactory, messageStatusDataModelFactory, reactionsDataModelFactory, mediaDataModelFactory, filesDataModelFactory);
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
