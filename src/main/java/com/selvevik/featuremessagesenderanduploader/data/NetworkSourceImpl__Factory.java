/*
 * Builds a NetworkSourceImpl for the Toothpick injector by fetching its file-upload, image-upload
 * and message API clients from the scope it is handed. All five annotation flags return false,
 * which tells the injector that neither the class nor its providers carry releasable, singleton or
 * scope markings.
 */
package com.selvevik.featuremessagesenderanduploader.data;

import com.selvevik.network.api.apis.MessageControllerApi;
import com.selvevik.network.api.upload.apis.FileUploadControllerApi;
import com.selvevik.network.api.upload.apis.ImageUploadControllerApi;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    // Every lookup below goes through getTargetScope, so changing that method moves all three
    // lookups to another scope at once.
    Scope targetScope = getTargetScope(scope);
    FileUploadControllerApi fileUploadControllerApi = targetScope.getInstance(FileUploadControllerApi.class);
    ImageUploadControllerApi imageUploadControllerApi = targetScope.getInstance(ImageUploadControllerApi.class);
    MessageControllerApi messageControllerApi = targetScope.getInstance(MessageControllerApi.class);
    // The three clients are passed in the constructor's order: file upload, image upload, then
    // messages.
    return new NetworkSourceImpl(fileUploadControllerApi, imageUploadControllerApi, messageControllerApi);
  }

  /**
   * Returns the caller's scope unchanged, so the dependencies are resolved in the same scope that
   * asked for the NetworkSourceImpl.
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
