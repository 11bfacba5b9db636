/*
 * Constructs a UserNetworkSourceImpl around the UserControllerApi resolved from the scope
 * Toothpick passes in.
 */
package com.selvevik.featureDataUsers.data;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class used by Toothpick to instantiate {@link com.selvevik.featureDataUsers.data.UserNetworkSourceImpl} instances. */
public final class UserNetworkSourceImpl__Factory implements Factory<com.selvevik.featureDataUsers.data.UserNetworkSourceImpl> {
  @SuppressWarnings("unchecked")
  @Override public com.selvevik.featureDataUsers.data.UserNetworkSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The API is resolved again on every call. Whether repeated calls share one API object depends
    // only on how that type is bound in the scope, because this factory reports no singleton or
    // scope annotation and so caches nothing itself.
    com.selvevik.network.api.apis.UserControllerApi param1 = (com.selvevik.network.api.apis.UserControllerApi)targetScope.getInstance(com.selvevik.network.api.apis.UserControllerApi.class);
    return new com.selvevik.featureDataUsers.data.UserNetworkSourceImpl(param1);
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
