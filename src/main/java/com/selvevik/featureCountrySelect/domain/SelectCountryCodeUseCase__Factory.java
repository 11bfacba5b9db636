/*
 * Supplies SelectCountryCodeUseCase instances to the Toothpick injector by resolving a
 * RepositoryCountry from the requesting scope and passing it to the constructor.
 */
package com.selvevik.featureCountrySelect.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SelectCountryCodeUseCase__Factory implements Factory<SelectCountryCodeUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public SelectCountryCodeUseCase createInstance(Scope scope) {
    // The repository must be obtainable from the target scope; if getInstance throws, the
    // exception propagates and no use case is built.
    com.selvevik.featureDataCountry.data.RepositoryCountry targetRepository = getTargetScope(scope).getInstance(com.selvevik.featureDataCountry.data.RepositoryCountry.class);
    SelectCountryCodeUseCase selectCountryCodeUseCase = new SelectCountryCodeUseCase(targetRepository);
    return selectCountryCodeUseCase;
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
   * False here, together with the other flags, means no singleton is kept, so each request through
   * this factory yields a fresh use case.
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
