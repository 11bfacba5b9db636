/*
 * Builds UpdateNotificationUseCase for Toothpick by resolving a Repository from the scope and
 * passing it to the constructor.
 */
package com.selvevik.featureProfile.domain;

import com.selvevik.featureProfile.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateNotificationUseCase__Factory implements Factory<UpdateNotificationUseCase> {
  @Override
  public UpdateNotificationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    return new UpdateNotificationUseCase(repository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so the factory declares no scope, singleton or releasable annotation
   * for the product.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
