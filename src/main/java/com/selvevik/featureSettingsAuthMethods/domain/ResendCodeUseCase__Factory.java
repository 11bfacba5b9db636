/*
 * Supplies ResendCodeUseCase to Toothpick: the Repository is looked up in the scope passed in and
 * handed to the constructor. Since every flag answers false, the use case is unscoped and no
 * single instance is retained.
 */
package com.selvevik.featureSettingsAuthMethods.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class used by Toothpick to instantiate ResendCodeUseCase instances. */
@SuppressWarnings({
    "unchecked",
    "checkstyle:WhitespaceAfter",
    "checkstyle:LineLength"
})
public final class ResendCodeUseCase__Factory implements Factory<ResendCodeUseCase> {

  @Override
  public ResendCodeUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If no Repository can be resolved from this scope, getInstance fails and creation stops here.
    com.selvevik.featureSettingsAuthMethods.data.Repository param1 = (com.selvevik.featureSettingsAuthMethods.data.Repository) targetScope.getInstance(com.selvevik.featureSettingsAuthMethods.data.Repository.class);
    ResendCodeUseCase resendCodeUseCase = new ResendCodeUseCase(param1
    );
    return resendCodeUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is used as is, with no redirection to another scope.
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
