/*
 * Builds RepositoryProvider for Toothpick from a DataBaseSource and a NetworkSource. Both are
 * looked up in the scope passed to createInstance and handed to the constructor in that order.
 */
package com.selvevik.featureSettingsSecurity;

import com.selvevik.featureSettingsSecurity.data.DataBaseSource;
import com.selvevik.featureSettingsSecurity.data.NetworkSource;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override public RepositoryProvider createInstance(Scope scope) {
    // The database source is resolved first. If either lookup has no binding, the call fails
    // before the constructor runs.
    DataBaseSource dataBaseSource = getTargetScope(scope).getInstance(DataBaseSource.class);
    NetworkSource networkSource = getTargetScope(scope).getInstance(NetworkSource.class);
    return new RepositoryProvider(dataBaseSource, networkSource);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
