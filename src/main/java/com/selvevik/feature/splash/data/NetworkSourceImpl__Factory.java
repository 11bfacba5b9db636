/*
 * Creates a NetworkSourceImpl for the Toothpick injector, taking the ImageUploadControllerApi it
 * wraps from the scope that requests it.
 */
package com.selvevik.feature.splash.data;

import com.selvevik.network.api.upload.apis.ImageUploadControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ImageUploadControllerApi imageUploadControllerApi = targetScope.getInstance(ImageUploadControllerApi.class);
    return new NetworkSourceImpl(imageUploadControllerApi);
  }

  /**
   * Returning the incoming scope means the API client is resolved where the request started, and
   * the false flags below leave the result unscoped and non-singleton.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
     return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
