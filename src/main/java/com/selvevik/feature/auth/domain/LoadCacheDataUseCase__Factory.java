/*
 * Lets the Toothpick injector build a LoadCacheDataUseCase by fetching a Repository from the
 * requesting scope and passing it to the constructor.
 */
package com.selvevik.feature.auth.domain;

import com.selvevik.feature.auth.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class LoadCacheDataUseCase__Factory implements Factory<LoadCacheDataUseCase> {
  @Override
  public LoadCacheDataUseCase createInstance(Scope scope) {
    // The target scope is the caller's own scope, so Repository is resolved wherever this use case
    // was requested.
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(com.selvevik.feature.auth.data.Repository.class);
    return new LoadCacheDataUseCase(repository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so Toothpick treats the class as unscoped and builds a new one for
   * each request.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
