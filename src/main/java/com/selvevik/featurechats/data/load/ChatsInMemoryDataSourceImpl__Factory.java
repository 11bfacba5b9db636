/*
 * Creates a ChatsInMemoryDataSourceImpl by fetching seven collaborators from the requesting scope:
 * AccountsStore, Db, UserControllerApi, MessageControllerApi, SavingMessagesDataSource,
 * NetworkStateHelper and ForegroundRepository. getTargetScope returns the scope unchanged, so
 * every lookup uses that scope and its parents. Each call to createInstance constructs a new
 * object, and every annotation flag is false.
 */
package com.selvevik.featurechats.data.load;

import com.selvevik.datacore.datasource.SavingMessagesDataSource;
import com.selvevik.db.Db;
import com.selvevik.db.keystore.AccountsStore;
import com.selvevik.featureForeground.data.ForegroundRepository;
import com.selvevik.network.NetworkStateHelper;
import com.selvevik.network.api.apis.MessageControllerApi;
import com.selvevik.network.api.apis.UserControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatsInMemoryDataSourceImpl__Factory implements Factory<ChatsInMemoryDataSourceImpl> {
  @Override
  public ChatsInMemoryDataSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AccountsStore accountsStore = targetScope.getInstance(AccountsStore.class);
    Db db = targetScope.getInstance(Db.class);
    UserControllerApi userControllerApi = targetScope.getInstance(UserControllerApi.class);
    MessageControllerApi messageControllerApi = targetScope.getInstance(MessageControllerApi.class);
    SavingMessagesDataSource savingMessagesDataSource = targetScope.getInstance(SavingMessagesDataSource.class);
    NetworkStateHelper networkStateHelper = targetScope.getInstance(NetworkStateHelper.class);
    ForegroundRepository foregroundRepository = targetScope.getInstance(ForegroundRepository.class);
    // The seven arguments go to the constructor in fetch order, which must match its parameter
    // list. If any getInstance call above throws, the exception leaves createInstance and no data
    // source is made.
    return new ChatsInMemoryDataSourceImpl (
        accountsStore,
        db,
        userControllerApi,
        messageControllerApi,
        savingMessagesDataSource,
        networkStateHelper,
        foregroundRepository
    );
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  /**
   * False here means the class itself carries no singleton mark; any sharing of one instance has
   * to come from how a scope binds it.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
