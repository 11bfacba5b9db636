/*
 * Lets the Toothpick injector build a SelectCountryCodeUseCase: createInstance looks up the
 * Repository in the requesting scope and hands it to the constructor.
 */
package com.selvevik.feature.auth.domain;

import com.selvevik.feature.auth.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SelectCountryCodeUseCase__Factory implements Factory<SelectCountryCodeUseCase> {
  @Override
  public SelectCountryCodeUseCase createInstance(Scope scope) {
    // No scope redirection happens here, so the Repository comes from the same scope that asked
    // for the use case, or from one of its parents.
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(com.selvevik.feature.auth.data.Repository.class);
    return new SelectCountryCodeUseCase(repository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With no scope, singleton or releasable annotation reported, every request gets a new instance.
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
