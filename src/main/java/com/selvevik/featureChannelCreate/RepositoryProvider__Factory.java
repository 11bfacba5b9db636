/*
 * Builds the channel-creation RepositoryProvider from a DataBaseSource and a NetworkSource taken
 * from the requesting scope, so the bindings in that scope pick the source implementations.
 */
package com.selvevik.featureChannelCreate;

import com.selvevik.featureChannelCreate.data.DataBaseSource;
import com.selvevik.featureChannelCreate.data.NetworkSource;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override
  public RepositoryProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The database source is resolved before the network source, matching the constructor's
    // argument order; if either binding is missing, construction stops before the provider is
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
