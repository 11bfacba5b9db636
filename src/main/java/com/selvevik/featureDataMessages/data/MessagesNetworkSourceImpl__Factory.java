/*
 * Creates a MessagesNetworkSourceImpl by fetching the MessageControllerApi binding from the
 * supplied scope and handing it to the constructor. The scope is used as given, and no singleton,
 * scope or releasable flag is set. So Toothpick calls this for every injection, and each caller
 * gets its own instance wrapping whatever API object the scope returns.
 */
package com.selvevik.featureDataMessages.data;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class used by Toothpick to instantiate {@link com.selvevik.featureDataMessages.data.MessagesNetworkSourceImpl} instances. */
public final class MessagesNetworkSourceImpl__Factory implements Factory<com.selvevik.featureDataMessages.data.MessagesNetworkSourceImpl> {
  @SuppressWarnings("unchecked")
  @Override public com.selvevik.featureDataMessages.data.MessagesNetworkSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.network.api.apis.MessageControllerApi param1 = (com.selvevik.network.api.apis.MessageControllerApi)targetScope.getInstance(com.selvevik.network.api.apis.MessageControllerApi.class);
    return new com.selvevik.featureDataMessages.data.MessagesNetworkSourceImpl(param1);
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
