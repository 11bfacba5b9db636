/*
 * Supplies NetworkSourceImpl instances to the Toothpick injector by resolving a
 * FullTextSearchControllerApi from the requesting scope and passing it to the constructor.
 */
package com.selvevik.featureCreateAndSearch.data;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public NetworkSourceImpl createInstance(Scope scope) {
    // The API object is whatever the scope provides for FullTextSearchControllerApi; any exception
    // from getInstance propagates and no network source is built.
    com.selvevik.network.api.apis.FullTextSearchControllerApi targetFullTextSearchControllerApi = getTargetScope(scope).getInstance(com.selvevik.network.api.apis.FullTextSearchControllerApi.class);
    NetworkSourceImpl networkSourceImpl = new NetworkSourceImpl(targetFullTextSearchControllerApi);
    return networkSourceImpl;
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

  /**
   * With every flag false, Toothpick attaches the result to no particular scope and caches none of
   * it.
   */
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
