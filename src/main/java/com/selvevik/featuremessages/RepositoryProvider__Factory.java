/*
 * Assembles a RepositoryProvider from six dependencies: an accounts store, the database and
 * network message sources, the media upload progress source, a Mapper and a saving-messages data
 * source. All six are resolved from the requesting scope and passed to the constructor. Every
 * annotation query returns false.
 */
package com.selvevik.featuremessages;

import com.selvevik.datacore.datasource.SavingMessagesDataSource;
import com.selvevik.db.keystore.AccountsStore;
import com.selvevik.featureDataMessages.data.MessagesDataBaseSource;
import com.selvevik.featureDataMessages.data.MessagesNetworkSource;
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress;
import com.selvevik.featuremessages.data.mappers.Mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL") public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override public RepositoryProvider createInstance(Scope scope) {
    // One scope reference serves all six lookups. If any binding is absent from it, the lookup
    // fails at that getInstance call before the constructor runs.
    Scope parentScope = getTargetScope(scope);
    // The local name differs from its type; the value is whatever the scope binds to
    // AccountsStore.
    AccountsStore localTdmAccountsStoreProvider = parentScope.getInstance(AccountsStore.class);
    MessagesDataBaseSource localMessagesDataBaseSource = parentScope.getInstance(MessagesDataBaseSource.class);
    MessagesNetworkSource localMessagesNetworkSource = parentScope.getInstance(MessagesNetworkSource.class);
    MessageMediaUploadProgress localMessageMediaUploadProgress = parentScope.getInstance(MessageMediaUploadProgress.class);
    Mapper localMapper = parentScope.getInstance(Mapper.class);
    SavingMessagesDataSource localSavingMessagesDataSource = parentScope.getInstance(SavingMessagesDataSource.class);
    // The arguments are positional and follow the order of the lookups above, so reordering the
    // constructor parameters means reordering this call to match.
    return new RepositoryProvider(localTdmAccountsStoreProvider, localMessagesDataBaseSource, localMessagesNetworkSource, localMessageMediaUploadProgress, localMapper, localSavingMessagesDataSource);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
