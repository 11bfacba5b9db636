/*
 * Builds a RepositoryImpl for Toothpick, resolving six collaborators from the scope it is given
 * and handing them to the constructor in parameter order. Besides the message database and network
 * sources and the accounts store, it supplies the media upload progress tracker, the Mapper and
 * the saving messages data source. The flag methods all answer false, so nothing here asks
 * Toothpick to cache or release the repository.
 */
package com.selvevik.featuremessages.data;

import com.selvevik.datacore.datasource.SavingMessagesDataSource;
import com.selvevik.db.keystore.AccountsStore;
import com.selvevik.featureDataMessages.data.MessagesDataBaseSource;
import com.selvevik.featureDataMessages.data.MessagesNetworkSource;
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress;
import com.selvevik.featuremessages.data.mappers.Mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImpl__Factory implements Factory<RepositoryImpl> {
  @Override
  public RepositoryImpl createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    AccountsStore accountsStore = scope.getInstance(AccountsStore.class);
    MessagesDataBaseSource messagesDataBaseSource = scope.getInstance(MessagesDataBaseSource.class);
    MessagesNetworkSource messagesNetworkSource = scope.getInstance(MessagesNetworkSource.class);
    MessageMediaUploadProgress mediaUploadProgress = scope.getInstance(MessageMediaUploadProgress.class);
    Mapper mapper = scope.getInstance(Mapper.class);
    SavingMessagesDataSource savingMessagesDataSource = scope.getInstance(SavingMessagesDataSource.class);
    return new RepositoryImpl(accountsStore, messagesDataBaseSource, messagesNetworkSource, mediaUploadProgress, mapper, savingMessagesDataSource);
  }

  /**
   * Returning the argument unchanged keeps every lookup in the caller's scope instead of moving it
   * to a named parent scope.
   */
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
