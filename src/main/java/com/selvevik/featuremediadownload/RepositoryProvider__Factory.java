/*
 * Builds RepositoryProvider for Toothpick from three dependencies looked up in the requesting
 * scope: a NetworkSource, a FileCreator and a MessageMediaUploadProgress. createInstance fetches
 * them one after another and passes them to the constructor. Every annotation flag is false, so
 * each call yields a new provider and Toothpick is not asked to scope or keep it.
 */
package com.selvevik.featuremediadownload;

import com.selvevik.featureFileHelper.data.creator.FileCreator;
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress;
import com.selvevik.featuremediadownload.data.NetworkSource;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for {@link RepositoryProvider}.
 */
public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override
  public RepositoryProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Requested by the NetworkSource type from this module's data package, so the scope's binding
    // for that type decides the implementation.
    NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
    FileCreator fileCreator = targetScope.getInstance(FileCreator.class);
    MessageMediaUploadProgress messageMediaUploadProgress = targetScope.getInstance(MessageMediaUploadProgress.class);
    // Arguments follow the constructor's parameter order: network source, file creator, then
    // upload progress.
    return new RepositoryProvider(networkSource, fileCreator, messageMediaUploadProgress);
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
