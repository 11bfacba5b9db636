/*
 * Builds a NetworkDataSourceImpl for Toothpick from two API clients, GroupControllerApi and
 * MessageControllerApi, both resolved from the scope given to createInstance.
 */
package com.selvevik.featureattachments.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for com.selvevik.featureattachments.data.NetworkDataSourceImpl.
 */
@SuppressWarnings("unchecked")
public final class NetworkDataSourceImpl__Factory implements Factory<com.selvevik.featureattachments.data.NetworkDataSourceImpl> {

  @Override
  public com.selvevik.featureattachments.data.NetworkDataSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The group API is fetched before the message API, matching the constructor's parameter order.
    // If either has no binding in the scope chain, Toothpick throws and nothing is constructed.
    com.selvevik.network.api.apis.GroupControllerApi groupControllerApi = targetScope.getInstance(com.selvevik.network.api.apis.GroupControllerApi.class);
    com.selvevik.network.api.apis.MessageControllerApi messageControllerApi = targetScope.getInstance(com.selvevik.network.api.apis.MessageControllerApi.class);
    return new com.selvevik.featureattachments.data.NetworkDataSourceImpl(groupControllerApi, messageControllerApi);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * No scope annotation is reported, so getTargetScope echoes its input and the API clients come
   * from the requesting scope.
   */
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
