/*
 * Constructs UnpinMessageUseCase for Toothpick, fetching its single Repository dependency from the
 * requesting scope.
 */
package com.ralteno.featuremessagespin.domain;

import com.ralteno.featuremessagespin.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class UnpinMessageUseCase__Factory implements Factory<UnpinMessageUseCase> {
  @Override
  public UnpinMessageUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    return new UnpinMessageUseCase(repository);
  }

  /**
   * With every flag false, no scope, singleton or releasable marking applies, and the caller's
   * scope decides where the instance is resolved.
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
