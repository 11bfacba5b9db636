/*
 * Builds a LoadMessagesRepositoryImpl from seven collaborators resolved in the given Toothpick
 * scope. MessagePositionKeeper and MissingMessagesLoader have factories in this same package.
 * Resolving them can therefore run those factories, which fetch their own Db and loader inputs
 * from the same scope before this constructor is reached.
 */
package com.selvevik.featuremessages.data.load;

import com.selvevik.datacore.datasource.CounterInMemoryDataSource;
import com.selvevik.datacore.datasource.SavingMessagesDataSource;
import com.selvevik.db.Db;
import com.selvevik.featuremessages.data.load.factory.MessageDataModelFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class LoadMessagesRepositoryImpl__Factory implements Factory<LoadMessagesRepositoryImpl> {
  @Override
  public LoadMessagesRepositoryImpl createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    Db db = scope.getInstance(Db.class);
    SavingMessagesDataSource savingMessagesDataSource = scope.getInstance(SavingMessagesDataSource.class);
    // MessagePositionKeeper carries no singleton or scope flag in its own factory. The keeper
    // given here therefore need not be the one other consumers in the scope hold, unless the scope
    // binds it to one instance.
    MessagePositionKeeper messagePositionKeeper = scope.getInstance(MessagePositionKeeper.class);
    MissingMessagesLoader missingMessagesLoader = scope.getInstance(MissingMessagesLoader.class);
    MessageDataModelFactory messageDataModelFactory = scope.getInstance(MessageDataModelFactory.class);
    CounterInMemoryDataSource counterInMemoryDataSource = scope.getInstance(CounterInMemoryDataSource.class);
    // This is resolved by the MessagesInMemoryDataSource type, so the factory for
    // MessagesInMemoryDataSourceImpl is only reached if the scope binds this type to that class.
    MessagesInMemoryDataSource messagesInMemoryDataSource = scope.getInstance(MessagesInMemoryDataSource.class);
    return new LoadMessagesRepositoryImpl(db, savingMessagesDataSource, messagePositionKeeper, missingMessagesLoader, messageDataModelFactory, counterInMemoryDataSource, messagesInMemoryDataSource);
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
