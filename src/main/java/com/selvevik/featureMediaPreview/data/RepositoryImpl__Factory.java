/*
 * Builds a RepositoryImpl for Toothpick from five dependencies resolved in the requesting scope:
 * an AccountsStore, a DataBaseSource, a FileSearcher, a MessageMediaUploadProgress and a
 * SavingMessagesDataSource. The target scope is fetched once and reused for each lookup.
 */
package com.selvevik.featureMediaPreview.data;

import com.selvevik.datacore.datasource.SavingMessagesDataSource;
import com.selvevik.db.keystore.AccountsStore;
import com.selvevik.featureFileHelper.data.search.FileSearcher;
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImpl__Factory implements Factory<RepositoryImpl> {
  @Override
  public RepositoryImpl createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    AccountsStore accountsStore = currentScope.getInstance(AccountsStore.class);
    // The lookup key is DataBaseSource, not DataBaseSourceImpl, so whichever binding the scope
    // holds for that type is what the repository receives.
    DataBaseSource dataBaseSource = currentScope.getInstance(DataBaseSource.class);
    FileSearcher fileSearcher = currentScope.getInstance(FileSearcher.class);
    MessageMediaUploadProgress messageMediaUploadProgress = currentScope.getInstance(MessageMediaUploadProgress.class);
    SavingMessagesDataSource savingMessagesDataSource = currentScope.getInstance(SavingMessagesDataSource.class);
    return new RepositoryImpl(accountsStore, dataBaseSource, fileSearcher, messageMediaUploadProgress, savingMessagesDataSource);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * As in the other factories, all flags are false, so this factory does not keep the repository
   * as a singleton.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
