/*
 * Lets Toothpick create ForegroundRepositoryImpl objects by resolving a ForegroundDataSource from
 * the given scope and passing it to the constructor. The annotation queries all answer false and
 * getTargetScope returns its argument.
 */
package com.selvevik.featureForeground.data;

import toothpick.Factory;
import toothpick.Scope;

public final class ForegroundRepositoryImpl__Factory implements Factory<ForegroundRepositoryImpl> {
  @Override
  public ForegroundRepositoryImpl createInstance(Scope scope) {
    // The data source is requested by interface, so the scope's binding decides which one the
    // repository receives.
    ForegroundDataSource dataSource = getTargetScope(scope).getInstance(ForegroundDataSource.class);
    return new ForegroundRepositoryImpl(dataSource);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
