/*
 * Builds a RepositoryImpl for Toothpick. createInstance asks the given scope for one avatarview
 * database source and three featureDataUsers collaborators, then passes all four to the
 * constructor. The flag methods tell Toothpick not to scope or cache the result.
 */
package com.selvevik.avatarview.data;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImpl__Factory implements Factory<RepositoryImpl> {
  @Override
  public RepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup goes to targetScope, which is the caller's own scope; if any of the four
    // bindings is missing, getInstance fails before the constructor runs.
    com.selvevik.avatarview.data.DataBaseSource dataBaseSource = targetScope.getInstance(com.selvevik.avatarview.data.DataBaseSource.class);
    com.selvevik.featureDataUsers.data.UserDataBaseSource userDataBaseSource = targetScope.getInstance(com.selvevik.featureDataUsers.data.UserDataBaseSource.class);
    com.selvevik.featureDataUsers.data.UserNetworkSource userNetworkSource = targetScope.getInstance(com.selvevik.featureDataUsers.data.UserNetworkSource.class);
    com.selvevik.featureDataUsers.data.mappers.UserDataMapper userDataMapper = targetScope.getInstance(com.selvevik.featureDataUsers.data.mappers.UserDataMapper.class);
    return new RepositoryImpl(dataBaseSource, userDataBaseSource, userNetworkSource, userDataMapper);
  }

  /**
   * All five flags return false, so Toothpick treats RepositoryImpl as unscoped and keeps no
   * instance built through this factory.
   */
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
