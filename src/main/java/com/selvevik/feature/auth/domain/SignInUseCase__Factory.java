/*
 * Lets the Toothpick injector build a SignInUseCase, using a Repository resolved in the scope that
 * asks for it.
 */
package com.selvevik.feature.auth.domain;

import com.selvevik.feature.auth.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SignInUseCase__Factory implements Factory<SignInUseCase> {
  @Override
  public SignInUseCase createInstance(Scope scope) {
    // The caller's scope is also the lookup scope, since getTargetScope returns its argument.
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(com.selvevik.feature.auth.data.Repository.class);
    return new SignInUseCase(repository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation flag is false, so Toothpick treats SignInUseCase as unscoped and creates one
   * per request.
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
