/*
 * Creates a NetworkSourceProvider for Toothpick from the single SessionControllerApi the scope
 * supplies. It uses the scope unchanged and reports that the type has no singleton, releasable or
 * scope annotation.
 */
package com.selvevik.featureSettings;

import com.selvevik.network.api.apis.SessionControllerApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("rawtypes")
public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public NetworkSourceProvider createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // If the scope cannot supply the API, this lookup throws and no provider is constructed.
    Object param1 = scope.getInstance(SessionControllerApi.class);
    return new NetworkSourceProvider(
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
