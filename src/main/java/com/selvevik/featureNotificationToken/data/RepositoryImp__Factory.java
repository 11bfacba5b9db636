/*
 * Toothpick factory that constructs RepositoryImp from the DataBaseSource and NetworkSource found
 * in the requesting scope.
 */
package com.selvevik.featureNotificationToken.data;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImp__Factory implements Factory<RepositoryImp> {
  @Override
  public RepositoryImp createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DataBaseSource dataBaseSource = targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
    // Arguments follow the constructor order: database source first, network source second.
    return new RepositoryImp(dataBaseSource, networkSource);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These flags are false, telling Toothpick that the instance is neither scoped nor releasable.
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
  public boolean hasSingletonAnnotation() {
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
