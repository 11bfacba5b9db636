/*
 * Supplies Toothpick with a RepositoryProvider assembled from four dependencies looked up in the
 * scope given to createInstance: a DataBaseSource, a NetworkSource, a UserDataMapper and a Mapper.
 * All four lookups go through the same target scope, which getTargetScope returns unchanged, and
 * the false annotation answers attach no scope, singleton or releasable lifetime to the result.
 */
package com.selvevik.featureUsersSelect;

import com.selvevik.featureDataUsers.data.mappers.UserDataMapper;
import com.selvevik.featureUsersSelect.data.DataBaseSource;
import com.selvevik.featureUsersSelect.data.NetworkSource;
import com.selvevik.featureUsersSelect.data.mappers.Mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override
  public RepositoryProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DataBaseSource dataBaseSource = targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
    UserDataMapper userDataMapper = targetScope.getInstance(UserDataMapper.class);
    Mapper mapper = targetScope.getInstance(Mapper.class);
    // Order must match the RepositoryProvider constructor: database source, network source, user
    // data mapper, then mapper.
    return new RepositoryProvider(dataBaseSource
    , networkSource
    , userDataMapper
    , mapper
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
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
