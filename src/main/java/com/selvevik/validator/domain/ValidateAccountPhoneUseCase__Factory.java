/*
 * Toothpick factory for ValidateAccountPhoneUseCase. createInstance takes the Repository from the
 * scope returned by getTargetScope and builds the use case around it. With every annotation flag
 * false, the instance is tied to no scope and is not kept as a singleton.
 */
package com.selvevik.validator.domain;

import com.selvevik.validator.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class ValidateAccountPhoneUseCase__Factory implements Factory<ValidateAccountPhoneUseCase> {
  @Override
  public ValidateAccountPhoneUseCase createInstance(Scope scope) {
    // getTargetScope hands back the given scope unchanged, so the lookup runs in the caller's
    // scope.
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    return new ValidateAccountPhoneUseCase(repository);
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
