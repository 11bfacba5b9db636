/*
 * Builds a SettingsAuthMethodsViewModel for Toothpick by resolving LoadAuthMethodsUseCase,
 * SetOldEmailUseCase and SetOldPhoneUseCase from the scope given to createInstance and passing
 * them by position to the constructor. getTargetScope returns that same scope, and all five flag
 * methods return false. So no singleton, releasable or scope annotation applies, and each call
 * builds a new view model.
 */
package com.selvevik.featureSettingsAuthMethods.presentation.list;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingsAuthMethodsViewModel__Factory implements Factory<com.selvevik.featureSettingsAuthMethods.presentation.list.SettingsAuthMethodsViewModel> {
  @Override
  public com.selvevik.featureSettingsAuthMethods.presentation.list.SettingsAuthMethodsViewModel createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureSettingsAuthMethods.domain.LoadAuthMethodsUseCase loadAuthMethodsUseCase = targetScope.getInstance(com.selvevik.featureSettingsAuthMethods.domain.LoadAuthMethodsUseCase.class);
    com.selvevik.featureSettingsAuthMethods.domain.SetOldEmailUseCase setOldEmailUseCase = targetScope.getInstance(com.selvevik.featureSettingsAuthMethods.domain.SetOldEmailUseCase.class);
    com.selvevik.featureSettingsAuthMethods.domain.SetOldPhoneUseCase setOldPhoneUseCase = targetScope.getInstance(com.selvevik.featureSettingsAuthMethods.domain.SetOldPhoneUseCase.class);
    // The argument order must match the constructor's parameter list. The three types differ, so a
    // mismatch fails to compile rather than silently swapping values.
    return new com.selvevik.featureSettingsAuthMethods.presentation.list.SettingsAuthMethodsViewModel(loadAuthMethodsUseCase, setOldEmailUseCase, setOldPhoneUseCase);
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
