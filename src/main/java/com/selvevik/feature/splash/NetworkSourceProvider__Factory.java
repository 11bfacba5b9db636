/*
 * Creates a NetworkSourceProvider for the Toothpick injector, resolving its one
 * ImageUploadControllerApi dependency from the scope that requests it.
 */
package com.selvevik.feature.splash;

import com.selvevik.network.api.upload.apis.ImageUploadControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override
  public NetworkSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ImageUploadControllerApi imageUploadControllerApi = targetScope.getInstance(ImageUploadControllerApi.class);
    return new NetworkSourceProvider(imageUploadControllerApi);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
     return scope;
  }

  /**
   * All five annotation flags return false, so Toothpick treats the provider as unscoped, with no
   * singleton caching and no releasable handling for what this factory creates.
   */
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
