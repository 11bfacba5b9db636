/*
 * Builds a RepositoryProvider from a DataBaseSource and a NetworkSource, both looked up in the
 * requesting scope, so the bindings of that scope decide which source implementations the provider
 * receives.
 */
package com.selvevik.feature.splash;

import com.selvevik.feature.splash.data.DataBaseSource;
import com.selvevik.feature.splash.data.NetworkSource;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override
  public RepositoryProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The local source is resolved first and the network source second, matching the constructor's
    // argument order; a missing binding for either stops construction before RepositoryProvider is
    // created.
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
