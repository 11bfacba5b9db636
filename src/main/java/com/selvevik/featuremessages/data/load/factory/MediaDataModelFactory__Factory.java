/*
 * Builds a MediaDataModelFactory, taking the MessageMediaUploadProgress instance from the scope
 * passed to createInstance. It is one of the five sub-factories that MessageDataModelFactory
 * needs. Like FilesDataModelFactory, it depends only on that progress source, which it resolves
 * through getTargetScope, here the identity.
 */
package com.selvevik.featuremessages.data.load.factory;

import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress;

import toothpick.Factory;
import toothpick.Scope;

public final class MediaDataModelFactory__Factory implements Factory<MediaDataModelFactory> {
  @Override
  public MediaDataModelFactory createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    MessageMediaUploadProgress mediaUploadProgress = scope.getInstance(MessageMediaUploadProgress.class);
    return new MediaDataModelFactory(mediaUploadProgress);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
