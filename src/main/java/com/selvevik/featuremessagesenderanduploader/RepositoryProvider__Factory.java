/*
 * Supplies Toothpick with a RepositoryProvider wired from six scope lookups: database and network
 * sources, a Mapper, media upload progress, and file creation and copying helpers. Each dependency
 * is fetched by its class from the target scope, which getTargetScope makes the scope passed in.
 * All flag methods return false, so the provider is neither scoped nor a singleton here.
 */
package com.selvevik.featuremessagesenderanduploader;

import com.selvevik.featureFileHelper.data.copy.FileCoping;
import com.selvevik.featureFileHelper.data.creator.FileCreator;
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress;
import com.selvevik.featuremessagesenderanduploader.data.DataBaseSource;
import com.selvevik.featuremessagesenderanduploader.data.NetworkSource;
import com.selvevik.featuremessagesenderanduploader.data.mappers.Mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override
  public RepositoryProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DataBaseSource dataBaseSource = targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
    Mapper mapper = targetScope.getInstance(Mapper.class);
    // This and the two file helpers below come from the featureMediaProgress and featureFileHelper
    // packages, but they are looked up in the same scope as the rest.
    MessageMediaUploadProgress messageMediaUploadProgress = targetScope.getInstance(MessageMediaUploadProgress.class);
    FileCreator fileCreator = targetScope.getInstance(FileCreator.class);
    FileCoping fileCoping = targetScope.getInstance(FileCoping.class);
    // The six arguments go in constructor order, and each call builds a new provider.
    RepositoryProvider repositoryProvider = new RepositoryProvider(dataBaseSource, networkSource, mapper, messageMediaUploadProgress, fileCreator, fileCoping);
    return repositoryProvider;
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
