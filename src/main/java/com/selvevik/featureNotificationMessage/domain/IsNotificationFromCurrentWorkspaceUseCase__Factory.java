/*
 * Creates an IsNotificationFromCurrentWorkspaceUseCase by looking up a Repository in the
 * requesting scope and handing it to the constructor. All annotation flags return false, so the
 * class is reported as having no scope, singleton or releasable marker.
 */
package com.selvevik.featureNotificationMessage.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class IsNotificationFromCurrentWorkspaceUseCase__Factory implements Factory<IsNotificationFromCurrentWorkspaceUseCase> {

  @Override
  public IsNotificationFromCurrentWorkspaceUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureNotificationMessage.data.Repository repository = targetScope.getInstance(com.selvevik.featureNotificationMessage.data.Repository.class);
    return new IsNotificationFromCurrentWorkspaceUseCase(repository);
  }

  /**
   * Returning the scope unchanged means the Repository is resolved where the use case is
   * requested, not in a parent or named scope.
   */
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

}
