/*
 * Assembles a RepositoryProvider from three dependencies looked up in the requesting scope: the
 * group-create DataBaseSource and NetworkSource interfaces, plus a UserDataMapper from another
 * feature's package.
 */
package com.selvevik.featureGroupCreate;

import com.selvevik.featureDataUsers.data.mappers.UserDataMapper;
import com.selvevik.featureGroupCreate.data.DataBaseSource;
import com.selvevik.featureGroupCreate.data.NetworkSource;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override
  public RepositoryProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The sources are requested by interface type, so the provider receives whatever
    // implementation the scope binds to DataBaseSource and NetworkSource.
    DataBaseSource dataBaseSource = targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
    UserDataMapper userDataMapper = targetScope.getInstance(UserDataMapper.class);
    // Argument order must match the constructor: database source, network source, mapper.
    return new RepositoryProvider(dataBaseSource, networkSource, userDataMapper);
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
}
