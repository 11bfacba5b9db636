/*
 * Assembles the download RepositoryImpl by resolving a network source, a file creator and an
 * upload-progress tracker from the given scope. It passes them to the constructor in that order.
 * All annotation flags are false, so Toothpick treats the repository as unscoped and builds a new
 * one per request.
 */
package com.selvevik.featuremediadownload.data;

import com.selvevik.featureFileHelper.data.creator.FileCreator;
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class RepositoryImpl__Factory implements Factory<RepositoryImpl> {
  @Override
  public RepositoryImpl createInstance(Scope scope) {
    // The target scope is resolved once and reused, so all three dependencies come from the same
    // scope. The order of the arguments must match the constructor's parameter order.
    Scope ts = getTargetScope(scope);
    NetworkSource param1 = ts.getInstance(NetworkSource.class);
    FileCreator param2 = ts.getInstance(FileCreator.class);
    MessageMediaUploadProgress param3 = ts.getInstance(MessageMediaUploadProgress.class);
    return new RepositoryImpl(param1, param2, param3);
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
  public boolean hasScopeAnnotation() {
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
}
