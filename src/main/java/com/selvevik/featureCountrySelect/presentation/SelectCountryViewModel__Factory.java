/*
 * Supplies SelectCountryViewModel instances to the Toothpick injector: createInstance fetches a
 * LoadCountryCodeUseCase and a SelectCountryCodeUseCase from one target scope and passes them to
 * the view model constructor.
 */
package com.selvevik.featureCountrySelect.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class SelectCountryViewModel__Factory implements Factory<SelectCountryViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public SelectCountryViewModel createInstance(Scope scope) {
    // The scope is taken once and reused, so both use cases are resolved from the same scope,
    // which is the requesting scope itself.
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureCountrySelect.domain.LoadCountryCodeUseCase loadCountryCodeUseCase = targetScope.getInstance(com.selvevik.featureCountrySelect.domain.LoadCountryCodeUseCase.class);
    com.selvevik.featureCountrySelect.domain.SelectCountryCodeUseCase selectCountryCodeUseCase = targetScope.getInstance(com.selvevik.featureCountrySelect.domain.SelectCountryCodeUseCase.class);
    // Argument order is fixed: the load use case goes first and the select use case second.
    SelectCountryViewModel selectCountryViewModel = new SelectCountryViewModel(loadCountryCodeUseCase, selectCountryCodeUseCase);
    return selectCountryViewModel;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * All flags are false, so the view model is tied to no scope and a new one is built for every
   * request through this factory.
   */
  @Override
  public boolean hasSingletonAnnotation() {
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
}
