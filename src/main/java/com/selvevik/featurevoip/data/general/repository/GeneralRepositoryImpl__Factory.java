/*
 * Builds GeneralRepositoryImpl for Toothpick from one DataBaseSource resolved in the requesting
 * scope.
 */
package com.selvevik.featurevoip.data.general.repository;

import toothpick.Factory;
import toothpick.Scope;

public final class GeneralRepositoryImpl__Factory implements Factory<GeneralRepositoryImpl> {

  @Override
  public GeneralRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup asks for the DataBaseSource type, so whatever the scope binds to that type is
    // what the repository receives.
    com.selvevik.featurevoip.data.DataBaseSource dataBaseSource = targetScope.getInstance(com.selvevik.featurevoip.data.DataBaseSource.class);
    return new GeneralRepositoryImpl(dataBaseSource);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // None of the flags is set, so Toothpick keeps no shared repository instance.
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

}
