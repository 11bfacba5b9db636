/*
 * Builds UnpinMessageWithUpdatingUseCase for Toothpick by passing it the Repository resolved from
 * the scope given to createInstance.
 */
package com.ralteno.featuremessagespin.domain;

import com.ralteno.featuremessagespin.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class UnpinMessageWithUpdatingUseCase__Factory implements Factory<UnpinMessageWithUpdatingUseCase> {
  @Override
  public UnpinMessageWithUpdatingUseCase createInstance(Scope scope) {
    // Because getTargetScope returns its argument, this lookup happens in the caller's scope. A
    // Repository bound only in an unrelated scope would not be found.
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    return new UnpinMessageWithUpdatingUseCase(repository);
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
