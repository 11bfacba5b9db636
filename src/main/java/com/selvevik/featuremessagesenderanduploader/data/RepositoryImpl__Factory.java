/*
 * Builds the message repository for Toothpick from six scope-bound dependencies. These are the
 * database and network sources, a mapper, a media upload progress tracker, and a file creator and
 * file copier. No singleton, scope or releasable marking is reported, and resolution happens in
 * whatever scope the caller passes in.
 */
package com.selvevik.featuremessagesenderanduploader.data;

import com.selvevik.featureFileHelper.data.copy.FileCoping;
import com.selvevik.featureFileHelper.data.creator.FileCreator;
import com.selvevik.featureMediaProgress.data.MessageMediaUploadProgress;
import com.selvevik.featuremessagesenderanduploader.data.mappers.Mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImpl__Factory implements Factory<RepositoryImpl> {
  @Override
  public RepositoryImpl createInstance(Scope scope) {
    // All six lookups use this one target scope, so each dependency must be bound in it or be
    // resolvable from it.
    Scope targetScope = getTargetScope(scope);
    DataBaseSource dataBaseSource = targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
    Mapper mapper = targetScope.getInstance(Mapper.class);
    MessageMediaUploadProgress messageMediaUploadProgress = targetScope.getInstance(MessageMediaUploadProgress.class);
    FileCreator fileCreator = targetScope.getInstance(FileCreator.class);
    FileCoping fileCoping = targetScope.getInstance(FileCoping.class);
    // The positional order is data sources first, then mapper, progress tracker and the two file
    // helpers. It must follow the RepositoryImpl constructor.
    return new RepositoryImpl(dataBaseSource, networkSource, mapper, messageMediaUploadProgress, fileCreator, fileCoping);
  }

  /**
   * The identity return means no parent or named scope is chosen for this class.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the four below all answer false.
   */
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
