/*
 * Assembles a UserRepositoryImpl from three scope bindings: the user database source, the user
 * network source and the user data mapper. The two sources are requested by the types
 * UserDataBaseSource and UserNetworkSource, not by their Impl classes. Whichever objects the scope
 * binds to those types are what the repository receives.
 */
package com.selvevik.featureDataUsers.data;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class used by Toothpick to instantiate {@link com.selvevik.featureDataUsers.data.UserRepositoryImpl} instances. */
public final class UserRepositoryImpl__Factory implements Factory<com.selvevik.featureDataUsers.data.UserRepositoryImpl> {
  @SuppressWarnings("unchecked")
  @Override public com.selvevik.featureDataUsers.data.UserRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureDataUsers.data.UserDataBaseSource param1 = (com.selvevik.featureDataUsers.data.UserDataBaseSource)targetScope.getInstance(com.selvevik.featureDataUsers.data.UserDataBaseSource.class);
    com.selvevik.featureDataUsers.data.UserNetworkSource param2 = (com.selvevik.featureDataUsers.data.UserNetworkSource)targetScope.getInstance(com.selvevik.featureDataUsers.data.UserNetworkSource.class);
    com.selvevik.featureDataUsers.data.mappers.UserDataMapper param3 = (com.selvevik.featureDataUsers.data.mappers.UserDataMapper)targetScope.getInstance(com.selvevik.featureDataUsers.data.mappers.UserDataMapper.class);
    // The constructor order is database source, then network source, then mapper. The factory
    // reports no scope or singleton annotation, so every request builds a new repository.
    return new com.selvevik.featureDataUsers.data.UserRepositoryImpl(param1, param2, param3);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
