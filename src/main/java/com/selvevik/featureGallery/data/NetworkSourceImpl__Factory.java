/*
 * Builds NetworkSourceImpl for the Toothpick dependency injector by fetching an
 * ImageUploadControllerApi from the scope it is handed and passing it to the constructor.
 */
package com.selvevik.featureGallery.data;

import com.selvevik.network.api.upload.apis.ImageUploadControllerApi;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link com.selvevik.featureGallery.data.NetworkSourceImpl}. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    // getTargetScope hands back the caller's scope unchanged, so the upload API is looked up
    // through the same scope that asked for the NetworkSourceImpl.
    ImageUploadControllerApi imageUploadControllerApi = getTargetScope(scope).getInstance(com.selvevik.network.api.upload.apis.ImageUploadControllerApi.class);
    return new NetworkSourceImpl(imageUploadControllerApi);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // All five marker queries answer false, so Toothpick treats this class as unscoped and not
  // releasable.
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
