/*
 * Supplies UpdateNotificationUseCase instances to Toothpick by resolving the featureSettings
 * Repository from the incoming scope and passing it to the constructor. The has…Annotation methods
 * all return false, so Toothpick is told the type has no scope, singleton or releasable marking.
 */
package com.selvevik.featureSettings.domain;

import com.selvevik.featureSettings.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class UpdateNotificationUseCase__Factory implements Factory<UpdateNotificationUseCase> {
  @Override
  public UpdateNotificationUseCase createInstance(Scope scope) {
    // The target scope is the incoming one, since getTargetScope returns its argument.
    Scope targetScope = getTargetScope(scope);
    Repository param1 = (Repository) targetScope.getInstance(Repository.class);
    return new UpdateNotificationUseCase(param1);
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
