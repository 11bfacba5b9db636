/*
 * Builds SaveWorkspaceAvatarUseCase for Toothpick, taking the Repository from the scope that
 * requests injection and reporting no scope or lifetime annotations.
 */
package com.selvevik.featureGallery.domain;

import com.selvevik.featureGallery.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SaveWorkspaceAvatarUseCase__Factory implements Factory<SaveWorkspaceAvatarUseCase> {
  @Override
  public SaveWorkspaceAvatarUseCase createInstance(Scope scope) {
    // Repository comes from the caller's scope or its ancestors, and creation fails if no binding
    // exists there.
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new SaveWorkspaceAvatarUseCase(repository);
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

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returns the scope unchanged, since the class carries no scope annotation.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
