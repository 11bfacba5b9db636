/*
 * Supplies NetworkSourceProvider objects to the Toothpick injector: createInstance resolves an
 * ImageUploadControllerApi from the scope passed in, which getTargetScope returns as is, and
 * constructs a new provider around it on each call.
 */
package com.selvevik.featureGallery;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public NetworkSourceProvider createInstance(Scope scope) {
    Scope toothpick_registry_getScope = getTargetScope(scope);
    com.selvevik.network.api.upload.apis.ImageUploadControllerApi ImageUploadControllerApi = (com.selvevik.network.api.upload.apis.ImageUploadControllerApi)toothpick_registry_getScope.getInstance(com.selvevik.network.api.upload.apis.ImageUploadControllerApi.class);
    return  new NetworkSourceProvider(ImageUploadControllerApi);
  }

  /**
   * The five annotation queries all return false, so nothing here marks the provider as a
   * singleton, releasable or tied to a scope.
   */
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
