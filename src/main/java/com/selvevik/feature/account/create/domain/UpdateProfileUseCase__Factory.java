/*
 * Supplies the Toothpick injector with UpdateProfileUseCase instances, each built around the
 * Repository resolved from the scope that asked. The target scope is the requesting scope, and all
 * five annotation flags are false, so no scoping or singleton caching is declared for the class.
 */
package com.selvevik.feature.account.create.domain;

import com.selvevik.feature.account.create.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateProfileUseCase__Factory implements Factory<UpdateProfileUseCase> {
  @Override
  public UpdateProfileUseCase createInstance(Scope scope) {
    // The lookup goes through getTargetScope, which returns its argument unchanged.
    UpdateProfileUseCase updateProfileUseCase = new UpdateProfileUseCase(getTargetScope(scope).getInstance(Repository.class));
    return updateProfileUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    Scope current = scope;
    return current;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
