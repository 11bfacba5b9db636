/*
 * Builds NetworkDataSourceImpl for Toothpick, handing it the ClientPropertiesControllerApi found
 * in the requesting scope. The target scope equals the given scope, and all annotation flags are
 * false. Each call to createInstance constructs a new data source.
 */
package com.selvevik.featureforceupdate.data;

import com.selvevik.network.api.apis.ClientPropertiesControllerApi;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for {@link NetworkDataSourceImpl}.
 */
public final class NetworkDataSourceImpl__Factory implements Factory<NetworkDataSourceImpl> {
  @Override
  public NetworkDataSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The API client is looked up by class alone, with no name qualifier, so the scope's unnamed
    // binding for that type is used.
    ClientPropertiesControllerApi clientPropertiesControllerApi = targetScope.getInstance(ClientPropertiesControllerApi.class);
    return new NetworkDataSourceImpl(clientPropertiesControllerApi);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
