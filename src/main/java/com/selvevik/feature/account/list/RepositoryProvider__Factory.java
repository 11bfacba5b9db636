/*
 * Builds a RepositoryProvider for Toothpick from a DataBaseSource and a NetworkSource, both
 * resolved from the requesting scope. Both are looked up by type, so the scope's bindings decide
 * which implementation each one receives. All annotation flags are false, so no scope or singleton
 * rule is declared.
 */
package com.selvevik.feature.account.list;

import com.selvevik.feature.account.list.data.DataBaseSource;
import com.selvevik.feature.account.list.data.NetworkSource;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override
  public RepositoryProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The database source comes first and the network source second, matching the constructor's
    // parameter order.
    RepositoryProvider repositoryProvider = new RepositoryProvider(targetScope.getInstance(DataBaseSource.class),targetScope.getInstance(NetworkSource.class));
    return repositoryProvider;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    Scope current = scope;
    return current;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
