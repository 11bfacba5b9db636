/*
 * Supplies RepositoryImpl instances to the Toothpick injector. createInstance takes one target
 * scope and pulls four collaborators from it, a DataBaseSource, a NetworkSource, a
 * FilesDataModelFactory and a MediaDataModelFactory, then passes them to the constructor in that
 * order.
 */
package com.selvevik.featureCreateAndSearch.data;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImpl__Factory implements Factory<RepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public RepositoryImpl createInstance(Scope scope) {
    // Fetched once so all four lookups hit the same scope, the one that requested the repository.
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureCreateAndSearch.data.DataBaseSource targetDataBaseSource = targetScope.getInstance(com.selvevik.featureCreateAndSearch.data.DataBaseSource.class);
    com.selvevik.featureCreateAndSearch.data.NetworkSource targetNetworkSource = targetScope.getInstance(com.selvevik.featureCreateAndSearch.data.NetworkSource.class);
    com.selvevik.featureattachments.data.factory.FilesDataModelFactory targetFilesDataModelFactory = targetScope.getInstance(com.selvevik.featureattachments.data.factory.FilesDataModelFactory.class);
    com.selvevik.featureCreateAndSearch.data.factory.MediaDataModelFactory targetMediaDataModelFactory = targetScope.getInstance(com.selvevik.featureCreateAndSearch.data.factory.MediaDataModelFactory.class);
    // The dependencies are resolved in sequence before construction; if any lookup throws, the
    // later ones are skipped and nothing is built.
    RepositoryImpl repositoryImpl = new RepositoryImpl(targetDataBaseSource, targetNetworkSource, targetFilesDataModelFactory, targetMediaDataModelFactory);
    return repositoryImpl;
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

  /**
   * All flags false: each request through this factory gets a new repository rather than a shared
   * one.
   */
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
