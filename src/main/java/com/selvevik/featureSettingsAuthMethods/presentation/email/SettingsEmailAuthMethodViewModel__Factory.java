/*
 * Builds a SettingsEmailAuthMethodViewModel from the scope passed to createInstance. It resolves
 * SendCodeToEmailUseCase, GetOldEmailUseCase and RemoveAuthMethodUseCase, then hands them to the
 * constructor in that order. getTargetScope returns the given scope unchanged, so lookups start
 * there. Every flag method returns false, so nothing here asks Toothpick to keep or share the
 * result, and each createInstance call constructs a fresh view model.
 */
package com.selvevik.featureSettingsAuthMethods.presentation.email;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingsEmailAuthMethodViewModel__Factory implements Factory<com.selvevik.featureSettingsAuthMethods.presentation.email.SettingsEmailAuthMethodViewModel> {
  @Override
  public com.selvevik.featureSettingsAuthMethods.presentation.email.SettingsEmailAuthMethodViewModel createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureSettingsAuthMethods.domain.SendCodeToEmailUseCase sendCodeToEmailUseCase = targetScope.getInstance(com.selvevik.featureSettingsAuthMethods.domain.SendCodeToEmailUseCase.class);
    com.selvevik.featureSettingsAuthMethods.domain.GetOldEmailUseCase getOldEmailUseCase = targetScope.getInstance(com.selvevik.featureSettingsAuthMethods.domain.GetOldEmailUseCase.class);
    // The phone view model factory also requests RemoveAuthMethodUseCase. Whether both view models
    // get the same instance depends on how that type is bound in the scope, not on this factory.
    com.selvevik.featureSettingsAuthMethods.domain.RemoveAuthMethodUseCase removeAuthMethodUseCase = targetScope.getInstance(com.selvevik.featureSettingsAuthMethods.domain.RemoveAuthMethodUseCase.class);
    return new com.selvevik.featureSettingsAuthMethods.presentation.email.SettingsEmailAuthMethodViewModel(sendCodeToEmailUseCase, getOldEmailUseCase, removeAuthMethodUseCase);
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
