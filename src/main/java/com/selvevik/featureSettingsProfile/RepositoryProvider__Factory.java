/*
 * Lets Toothpick build a RepositoryProvider from a DataBaseSource and a NetworkSource. Both are
 * looked up in the scope passed to createInstance, because getTargetScope hands that scope back
 * unchanged. No annotation flag is set, so each instance is left uncached and unscoped.
 */
package com.selvevik.featureSettingsProfile;

import com.selvevik.featureSettingsProfile.data.DataBaseSource;
import com.selvevik.featureSettingsProfile.data.NetworkSource;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override
  public RepositoryProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both sources must be resolvable from the scope before the constructor runs; they are fetched
    // in this order.
    DataBaseSource dataBaseSource = targetScope.getInstance(DataBaseSource.class);
    NetworkSource networkSource = targetScope.getInstance(NetworkSource.class);
    return new RepositoryProvider(dataBaseSource, networkSource);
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
