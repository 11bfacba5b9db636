/*
 * Creates the attachments RepositoryImpl from five collaborators taken from one Toothpick scope.
 * Two are this feature's network and database sources, one is a FilesDataModelFactory, and two are
 * datacore sources for saving messages and in-memory counters. The DbDataSourceImpl and
 * NetworkDataSourceImpl factories in this package can build the first two when the scope maps
 * those types to them.
 */
package com.selvevik.featureattachments.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for com.selvevik.featureattachments.data.RepositoryImpl.
 */
@SuppressWarnings("unchecked")
public final class RepositoryImpl__Factory implements Factory<com.selvevik.featureattachments.data.RepositoryImpl> {

  @Override
  public com.selvevik.featureattachments.data.RepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each getInstance call is keyed by the declared type, so the repository receives whatever
    // implementation the scope binds. The lookups run in constructor order, and the first failure
    // aborts the whole creation.
    com.selvevik.featureattachments.data.NetworkDataSource networkDataSource = targetScope.getInstance(com.selvevik.featureattachments.data.NetworkDataSource.class);
    com.selvevik.featureattachments.data.DbDataSource dbDataSource = targetScope.getInstance(com.selvevik.featureattachments.data.DbDataSource.class);
    com.selvevik.datacore.datasource.SavingMessagesDataSource savingMessagesDataSource = targetScope.getInstance(com.selvevik.datacore.datasource.SavingMessagesDataSource.class);
    com.selvevik.featureattachments.data.factory.FilesDataModelFactory filesDataModelFactory = targetScope.getInstance(com.selvevik.featureattachments.data.factory.FilesDataModelFactory.class);
    com.selvevik.datacore.datasource.CounterInMemoryDataSource counterInMemoryDataSource = targetScope.getInstance(com.selvevik.datacore.datasource.CounterInMemoryDataSource.class);
    return new com.selvevik.featureattachments.data.RepositoryImpl(networkDataSource, dbDataSource, savingMessagesDataSource, filesDataModelFactory, counterInMemoryDataSource);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
