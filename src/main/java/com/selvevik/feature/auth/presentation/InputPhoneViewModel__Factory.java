/*
 * Lets the Toothpick injector build an InputPhoneViewModel. createInstance resolves four auth use
 * cases in the requesting scope, including the country-code selector, and passes them to the
 * constructor.
 */
package com.selvevik.feature.auth.presentation;

import com.selvevik.feature.auth.domain.LoadCacheDataUseCase;
import com.selvevik.feature.auth.domain.SelectCountryCodeUseCase;
import com.selvevik.feature.auth.domain.SendCodeUseCase;
import com.selvevik.feature.auth.domain.SendSmsUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class InputPhoneViewModel__Factory implements Factory<InputPhoneViewModel> {
  @Override
  public InputPhoneViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup goes through that use case's own factory; those factories report no scope, so
    // each lookup yields a new use-case instance.
    LoadCacheDataUseCase loadCacheDataUseCase = targetScope.getInstance(com.selvevik.feature.auth.domain.LoadCacheDataUseCase.class);
    SendCodeUseCase sendCodeUseCase = targetScope.getInstance(com.selvevik.feature.auth.domain.SendCodeUseCase.class);
    SendSmsUseCase sendSmsUseCase = targetScope.getInstance(com.selvevik.feature.auth.domain.SendSmsUseCase.class);
    SelectCountryCodeUseCase selectCountryCodeUseCase = targetScope.getInstance(com.selvevik.feature.auth.domain.SelectCountryCodeUseCase.class);
    return new InputPhoneViewModel(loadCacheDataUseCase, sendCodeUseCase, sendSmsUseCase, selectCountryCodeUseCase);
  }

  /**
   * No redirection: lookups run in the scope that requested the view model.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag returns false, so the view model is unscoped and each request produces a separate
   * instance.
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
