/*
 * Builds a RepositoryImpl for Toothpick from five dependencies in the given scope: database
 * source, network source, mapper, core data source and saving-messages data source.
 */
package com.selvevik.sseprocessor.data;

import com.selvevik.datacore.datasource.CoreDataSource;
import com.selvevik.datacore.datasource.SavingMessagesDataSource;
import com.selvevik.sseprocessor.data.mappers.Mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImpl__Factory implements Factory<RepositoryImpl> {
  @Override
  public RepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // DataBaseSource and NetworkSource are requested by interface, so the object injected is
    // whatever the scope binds to each interface, not the implementation class directly.
    DataBaseSource dataBaseSource = (DataBaseSource)targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = (NetworkSource)targetScope.getInstance(NetworkSource.class);
    Mapper mapper = (Mapper)targetScope.getInstance(Mapper.class);
    CoreDataSource coreDataSource = (CoreDataSource)targetScope.getInstance(CoreDataSource.class);
    SavingMessagesDataSource savingMessagesDataSource = (SavingMessagesDataSource)targetScope.getInstance(SavingMessagesDataSource.class);
    // Arguments follow the constructor's parameter order. CoreDataSource is also requested by
    // DataBaseSourceImpl's factory, and whether both get the same object depends on how the scope
    // binds that type.
    RepositoryImpl repositoryImpl = new RepositoryImpl(dataBaseSource,networkSource,mapper,coreDataSource,savingMessagesDataSource);
    return repositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
