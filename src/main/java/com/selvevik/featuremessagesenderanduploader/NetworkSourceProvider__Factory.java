/*
 * Builds a NetworkSourceProvider for Toothpick from three API clients found in the scope: the file
 * upload, image upload and message controllers. The flag methods all return false and
 * getTargetScope passes the scope through, so the clients come from whatever scope asked for the
 * provider.
 */
package com.selvevik.featuremessagesenderanduploader;

import com.selvevik.network.api.apis.MessageControllerApi;
import com.selvevik.network.api.upload.apis.FileUploadControllerApi;
import com.selvevik.network.api.upload.apis.ImageUploadControllerApi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override
  public NetworkSourceProvider createInstance(Scope scope) {
    // This is the same object as scope, since getTargetScope returns its argument, and all three
    // API lookups use it.
    Scope targetScope = getTargetScope(scope);
    FileUploadControllerApi fileUploadControllerApi = targetScope.getInstance(FileUploadControllerApi.class);
    ImageUploadControllerApi imageUploadControllerApi = targetScope.getInstance(ImageUploadControllerApi.class);
    MessageControllerApi messageControllerApi = targetScope.getInstance(MessageControllerApi.class);
    // Constructor order differs from import order: file upload first, then image upload, then the
    // message controller.
    NetworkSourceProvider networkSourceProvider = new NetworkSourceProvider(fileUploadControllerApi, imageUploadControllerApi, messageControllerApi);
    return networkSourceProvider;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
