/*
 * Builds a MissingMessagesLoader from the network message controller API, the Db and the saving
 * messages data source, each resolved in the scope given to createInstance.
 * MessagesInMemoryDataSourceImpl and LoadMessagesRepositoryImpl both request this loader. This
 * factory is therefore reached when either of them is built, unless the scope binds the loader
 * some other way.
 */
package com.selvevik.featuremessages.data.load;

import com.selvevik.datacore.datasource.SavingMessagesDataSource;
import com.selvevik.db.Db;
import com.selvevik.network.api.apis.MessageControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class MissingMessagesLoader__Factory implements Factory<MissingMessagesLoader> {
  @Override
  public MissingMessagesLoader createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    MessageControllerApi messageControllerApi = scope.getInstance(MessageControllerApi.class);
    Db db = scope.getInstance(Db.class);
    SavingMessagesDataSource savingMessagesDataSource = scope.getInstance(SavingMessagesDataSource.class);
    return new MissingMessagesLoader(messageControllerApi, db, savingMessagesDataSource);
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
