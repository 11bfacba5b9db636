/*
 * Builds a FilesDataModelFactory around the MessageMediaUploadProgress found in the given scope.
 * MessageDataModelFactory requests this class, so its construction can pass through here. The same
 * progress type is also given to MediaDataModelFactory and RepositoryImpl, and the scope's binding
 * decides whether all of them see one tracker.
 */
package com.selvevik.featuremessages.data.load.factory;

import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress;

import toothpick.Factory;
import toothpick.Scope;

public final class FilesDataModelFactory__Factory implements Factory<FilesDataModelFactory> {
  @Override
  public FilesDataModelFactory createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    MessageMediaUploadProgress messageMediaUploadProgress = scope.getInstance(MessageMediaUploadProgress.class);
    return new FilesDataModelFactory(messageMediaUploadProgress);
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
