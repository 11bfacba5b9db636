/*
 * Supplies CurNotificationUseCase instances to Toothpick: the target scope is the incoming scope
 * unchanged, a featureSettings Repository is looked up there and passed to the constructor, and
 * every has…Annotation flag is false, so no scope, singleton or releasable marking is reported.
 */
package com.selvevik.featureSettings.domain;

import com.selvevik.featureSettings.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CurNotificationUseCase__Factory implements Factory<CurNotificationUseCase> {
  @Override
  public CurNotificationUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository param1 = (Repository) targetScope.getInstance(Repository.class);
    return new CurNotificationUseCase(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means dependencies are resolved in the scope where the request was
    // made.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
