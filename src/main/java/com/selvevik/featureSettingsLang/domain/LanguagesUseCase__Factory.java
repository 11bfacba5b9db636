/*
 * Creates LanguagesUseCase for Toothpick by resolving a Repository from the requesting scope and
 * passing it to the constructor. Every annotation flag is false, so a new use case is built on
 * each call and none is cached.
 */
package com.selvevik.featureSettingsLang.domain;

import com.selvevik.featureSettingsLang.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class LanguagesUseCase__Factory implements Factory<LanguagesUseCase> {
  @Override
  public LanguagesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope's bindings decide which class answers for Repository.
    Repository repository = targetScope.getInstance(Repository.class);
    return new LanguagesUseCase(repository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
