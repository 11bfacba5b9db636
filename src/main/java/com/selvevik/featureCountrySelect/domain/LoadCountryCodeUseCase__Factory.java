/*
 * Supplies LoadCountryCodeUseCase instances to the Toothpick injector: createInstance resolves a
 * RepositoryCountry from the scope given by getTargetScope and hands it to the constructor.
 */
package com.selvevik.featureCountrySelect.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class LoadCountryCodeUseCase__Factory implements Factory<LoadCountryCodeUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public LoadCountryCodeUseCase createInstance(Scope scope) {
    com.selvevik.featureDataCountry.data.RepositoryCountry targetRepository = getTargetScope(scope).getInstance(com.selvevik.featureDataCountry.data.RepositoryCountry.class);
    LoadCountryCodeUseCase loadCountryCodeUseCase = new LoadCountryCodeUseCase(targetRepository);
    return loadCountryCodeUseCase;
  }

  /**
   * Returns the caller's scope unchanged, so the repository is looked up in whatever scope
   * requested the use case.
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * With this and the other flags false, Toothpick keeps no shared instance and builds a new use
   * case per request through this factory.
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
