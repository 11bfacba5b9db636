/*
 * Builds a SettingsPhoneAuthMethodViewModel for Toothpick, resolving five use cases from the scope
 * given to createInstance and passing them in constructor order. Three come from the auth-methods
 * domain package and two from the featureDataCountry domain package. The scope passed in must
 * therefore be able to supply types from both features. getTargetScope returns that scope
 * unchanged and every flag method returns false, so no caching is declared and a new view model is
 * built on each call.
 */
package com.selvevik.featureSettingsAuthMethods.presentation.phone;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingsPhoneAuthMethodViewModel__Factory implements Factory<com.selvevik.featureSettingsAuthMethods.presentation.phone.SettingsPhoneAuthMethodViewModel> {
  @Override
  public com.selvevik.featureSettingsAuthMethods.presentation.phone.SettingsPhoneAuthMethodViewModel createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureSettingsAuthMethods.domain.SendCodeToPhoneUseCase sendCodeToPhoneUseCase = targetScope.getInstance(com.selvevik.featureSettingsAuthMethods.domain.SendCodeToPhoneUseCase.class);
    com.selvevik.featureSettingsAuthMethods.domain.GetOldPhoneUseCase getOldPhoneUseCase = targetScope.getInstance(com.selvevik.featureSettingsAuthMethods.domain.GetOldPhoneUseCase.class);
    // This is the same use case type the email view model factory requests.
    com.selvevik.featureSettingsAuthMethods.domain.RemoveAuthMethodUseCase removeAuthMethodUseCase = targetScope.getInstance(com.selvevik.featureSettingsAuthMethods.domain.RemoveAuthMethodUseCase.class);
    com.selvevik.featureDataCountry.domain.GetCountyCodeByPhoneUseCase getCountyCodeByPhoneUseCase = targetScope.getInstance(com.selvevik.featureDataCountry.domain.GetCountyCodeByPhoneUseCase.class);
    com.selvevik.featureDataCountry.domain.LoadDefaultCountryCodeUseCase loadDefaultCountryCodeUseCase = targetScope.getInstance(com.selvevik.featureDataCountry.domain.LoadDefaultCountryCodeUseCase.class);
    return new com.selvevik.featureSettingsAuthMethods.presentation.phone.SettingsPhoneAuthMethodViewModel(sendCodeToPhoneUseCase, getOldPhoneUseCase, removeAuthMethodUseCase, getCountyCodeByPhoneUseCase, loadDefaultCountryCodeUseCase);
  }

  /**
   * Returning the argument itself means resolution is never redirected to a different scope.
   */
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
