/*
 * Constructs ReadWorkspaceAvatarUseCase on request from Toothpick, passing it the Repository bound
 * in the requesting scope or one of its parents.
 */
package com.selvevik.featureGallery.domain;

import com.selvevik.featureGallery.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ReadWorkspaceAvatarUseCase__Factory implements Factory<ReadWorkspaceAvatarUseCase> {
  @Override
  public ReadWorkspaceAvatarUseCase createInstance(Scope scope) {
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    // Each call constructs a new use case object around the resolved Repository.
    return new ReadWorkspaceAvatarUseCase(repository);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Like the other flags, this is false, so nothing here marks the instance as releasable.
   */
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
