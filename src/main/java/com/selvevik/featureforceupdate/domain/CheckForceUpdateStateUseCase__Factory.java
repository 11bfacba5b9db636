/*
 * Provides CheckForceUpdateStateUseCase to Toothpick, built around the Repository bound in the
 * requesting scope. The target scope is the scope given. All annotation flags return false, so the
 * instance is neither scoped nor singleton.
 */
package com.selvevik.featureforceupdate.domain;

import com.selvevik.featureforceupdate.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for {@link CheckForceUpdateStateUseCase}.
 */
public final class CheckForceUpdateStateUseCase__Factory implements Factory<CheckForceUpdateStateUseCase> {
  @Override
  public CheckForceUpdateStateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    // A new use case is constructed on each call. Whether it shares a Repository with other
    // callers depends on how the scope binds that interface.
    return new CheckForceUpdateStateUseCase(repository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
