/*
 * Builds a NetworkSourceImpl for Toothpick from the SessionControllerApi found in the given scope.
 * The scope is used as passed and the annotation flags all return false, so no singleton,
 * releasable or scope annotation is reported.
 */
package com.selvevik.featureSettings.data;

import com.selvevik.network.api.apis.SessionControllerApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("rawtypes")
public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public NetworkSourceImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // A failed lookup here throws before the constructor runs.
    Object param1 = scope.getInstance(SessionControllerApi.class);
    return new NetworkSourceImpl(
      (SessionControllerApi) param1
    );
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
