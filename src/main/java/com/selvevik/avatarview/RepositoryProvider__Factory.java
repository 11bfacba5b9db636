/*
 * Builds RepositoryProvider for Toothpick out of four collaborators pulled from the requesting
 * scope: this package's DataBaseSource plus three types from the featureDataUsers data packages.
 * Each call returns a new provider, as no singleton or scope flag is set.
 */
package com.selvevik.avatarview;

import com.selvevik.avatarview.data.DataBaseSource;
import com.selvevik.featureDataUsers.data.UserDataBaseSource;
import com.selvevik.featureDataUsers.data.UserNetworkSource;
import com.selvevik.featureDataUsers.data.mappers.UserDataMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override
  public RepositoryProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The four lookups run in the constructor's argument order, and all must succeed before
    // construction. Since getTargetScope returns its input, bindings from both packages must be
    // visible from that same scope.
    DataBaseSource dataBaseSource = targetScope.getInstance(DataBaseSource.class);
    UserDataBaseSource userDataBaseSource = targetScope.getInstance(UserDataBaseSource.class);
    UserNetworkSource userNetworkSource = targetScope.getInstance(UserNetworkSource.class);
    UserDataMapper userDataMapper = targetScope.getInstance(UserDataMapper.class);
    return new RepositoryProvider(dataBaseSource, userDataBaseSource, userNetworkSource, userDataMapper);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
