/*
 * Toothpick factory for ValidatePublicChannelLinkUseCase. createInstance asks getTargetScope for a
 * scope, takes Repository from it and builds the use case. All five annotation flags are false, so
 * the instance is neither scoped, singleton nor releasable.
 */
package com.selvevik.validator.domain;

import com.selvevik.validator.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ValidatePublicChannelLinkUseCase__Factory implements Factory<ValidatePublicChannelLinkUseCase> {
  @Override
  public ValidatePublicChannelLinkUseCase createInstance(Scope scope) {
    // The scope here is always the one passed in, so the Repository comes from the scope that
    // asked for the use case.
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    return new ValidatePublicChannelLinkUseCase(repository);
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
