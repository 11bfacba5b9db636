/*
 * Builds an UpdateProfilePhotoUseCase for the Toothpick injector, passing it the Repository
 * resolved from the requesting scope. getTargetScope returns that same scope, and every annotation
 * flag is false, so the injector is told of no scope, singleton or releasable rule for the class.
 */
package com.selvevik.feature.account.create.domain;

import com.selvevik.feature.account.create.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateProfilePhotoUseCase__Factory implements Factory<UpdateProfilePhotoUseCase> {
  @Override
  public UpdateProfilePhotoUseCase createInstance(Scope scope) {
    // Repository must be bound in, or reachable from, the requesting scope for this lookup to
    // succeed.
    UpdateProfilePhotoUseCase updateProfilePhotoUseCase = new UpdateProfilePhotoUseCase(getTargetScope(scope).getInstance(Repository.class));
    return updateProfilePhotoUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    Scope current = scope;
    return current;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
