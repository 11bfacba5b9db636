/*
 * Creates ObserveWorkspaceAvatarUseCase for Toothpick injection, taking its only dependency, a
 * Repository, from whichever scope asks for the use case.
 */
package com.selvevik.featureGallery.domain;

import com.selvevik.featureGallery.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ObserveWorkspaceAvatarUseCase__Factory implements Factory<ObserveWorkspaceAvatarUseCase> {
  @Override
  public ObserveWorkspaceAvatarUseCase createInstance(Scope scope) {
    // Repository must be bound in this scope or an ancestor, or resolution fails.
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new ObserveWorkspaceAvatarUseCase(repository);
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
   * There is no scope annotation, so the caller's scope is used as is for resolution.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
