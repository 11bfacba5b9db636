/*
 * Builds an UpdateNotificationUseCase from a single Repository, which it takes from the scope
 * passed in. All annotation flags return false, so the use case is unscoped, not a singleton, and
 * built afresh on every injection.
 */
package com.selvevik.featureChatPreview.domain;

import com.selvevik.featureChatPreview.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateNotificationUseCase__Factory implements Factory<UpdateNotificationUseCase> {

  @Override
  public UpdateNotificationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The binding is resolved through the caller's scope or its parents, since getTargetScope
    // returns that scope.
    Repository scopeInstance = targetScope.getInstance(Repository.class);
    return new UpdateNotificationUseCase(scopeInstance);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
