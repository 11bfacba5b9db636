/*
 * Builds a SettingsAuthMethodCodeViewModel for the Toothpick injector by pulling three use cases
 * from the scope given to createInstance and passing them to the constructor. createInstance asks
 * getTargetScope which scope to resolve from. That method returns the caller's scope unchanged, so
 * every dependency is looked up starting there. All five flag methods return false, so no scope,
 * singleton or releasable rule is declared, and each call constructs a new view model.
 */
package com.selvevik.featureSettingsAuthMethods.presentation.code;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingsAuthMethodCodeViewModel__Factory implements Factory<com.selvevik.featureSettingsAuthMethods.presentation.code.SettingsAuthMethodCodeViewModel> {
  @Override
  public com.selvevik.featureSettingsAuthMethods.presentation.code.SettingsAuthMethodCodeViewModel createInstance(
      Scope scope) {
    // Lookups go through getTargetScope rather than using scope directly, so changing that one
    // method redirects all three lookups at once.
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureSettingsAuthMethods.domain.ResendCodeUseCase resendCodeUseCase = targetScope.getInstance(com.selvevik.featureSettingsAuthMethods.domain.ResendCodeUseCase.class);
    com.selvevik.featureSettingsAuthMethods.domain.VerifyCodeUseCase verifyCodeUseCase = targetScope.getInstance(com.selvevik.featureSettingsAuthMethods.domain.VerifyCodeUseCase.class);
    com.selvevik.featureSettingsAuthMethods.domain.GetAuthMethodCodeUseCase getAuthMethodCodeUseCase = targetScope.getInstance(com.selvevik.featureSettingsAuthMethods.domain.GetAuthMethodCodeUseCase.class);
    return new com.selvevik.featureSettingsAuthMethods.presentation.code.SettingsAuthMethodCodeViewModel(resendCodeUseCase, verifyCodeUseCase, getAuthMethodCodeUseCase);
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
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
