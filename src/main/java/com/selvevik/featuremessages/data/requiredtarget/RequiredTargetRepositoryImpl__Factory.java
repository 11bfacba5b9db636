/*
 * Builds a RequiredTargetRepositoryImpl from a RequiredTargetDataSource resolved in the caller's
 * scope. The data source is requested by its interface type, so whichever implementation the scope
 * binds to RequiredTargetDataSource is the one passed in. getTargetScope keeps the scope as given,
 * and every annotation flag is false.
 */
package com.selvevik.featuremessages.data.requiredtarget;

import toothpick.Factory;
import toothpick.Scope;

public final class RequiredTargetRepositoryImpl__Factory implements Factory<RequiredTargetRepositoryImpl> {
  @Override
  public RequiredTargetRepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RequiredTargetDataSource dataSource = (RequiredTargetDataSource) targetScope.getInstance(RequiredTargetDataSource.class);
    return new RequiredTargetRepositoryImpl(dataSource
    );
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
  public boolean hasSingletonAnnotation() {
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
}
