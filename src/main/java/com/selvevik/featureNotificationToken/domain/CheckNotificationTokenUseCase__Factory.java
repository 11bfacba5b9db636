/*
 * Toothpick factory that creates a CheckNotificationTokenUseCase from the Repository resolved in
 * the requesting scope.
 */
package com.selvevik.featureNotificationToken.domain;

import com.selvevik.featureNotificationToken.data.Repository;
import toothpick.Factory;
import toothpick.Scope;

public final class CheckNotificationTokenUseCase__Factory implements Factory<CheckNotificationTokenUseCase> {
  @Override
  public CheckNotificationTokenUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only the Repository interface is requested, so the use case receives whichever
    // implementation the scope binds.
    Repository repository = targetScope.getInstance(Repository.class);
    return new CheckNotificationTokenUseCase(repository);
  }

  /**
   * The requesting scope is used as is, since the class carries no scope annotation.
   */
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
  public boolean hasSingletonAnnotation() {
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
}
