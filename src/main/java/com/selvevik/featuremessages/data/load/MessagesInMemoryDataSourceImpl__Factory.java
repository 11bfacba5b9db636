/*
 * Builds MessagesInMemoryDataSourceImpl from the Db, the position keeper, the missing messages
 * loader and the message data model factory, all resolved in the given scope. Its inputs overlap
 * with those of LoadMessagesRepositoryImpl, and both factories ask the same scope. Whether they
 * end up sharing those objects therefore depends on how that scope binds them.
 */
package com.selvevik.featuremessages.data.load;

import com.selvevik.db.Db;
import com.selvevik.featuremessages.data.load.factory.MessageDataModelFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class MessagesInMemoryDataSourceImpl__Factory implements Factory<MessagesInMemoryDataSourceImpl> {
  @Override
  public MessagesInMemoryDataSourceImpl createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    Db db = scope.getInstance(Db.class);
    MessagePositionKeeper messagePositionKeeper = scope.getInstance(MessagePositionKeeper.class);
    MissingMessagesLoader missingMessagesLoader = scope.getInstance(MissingMessagesLoader.class);
    MessageDataModelFactory messageDataModelFactory = scope.getInstance(MessageDataModelFactory.class);
    // Arguments go in the constructor's parameter order. Each has a distinct type, so swapping two
    // of them would fail to compile rather than silently miswire.
    return new MessagesInMemoryDataSourceImpl(db, messagePositionKeeper, missingMessagesLoader, messageDataModelFactory);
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
