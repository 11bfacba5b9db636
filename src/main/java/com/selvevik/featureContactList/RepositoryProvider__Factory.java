/*
 * Builds a RepositoryProvider from a DataBaseSource and a NetworkSource, both resolved from the
 * scope passed in. Since every annotation flag returns false, nothing is cached, and each
 * injection performs both lookups again.
 */
package com.selvevik.featureContactList;

import com.selvevik.featureContactList.data.DataBaseSource;
import com.selvevik.featureContactList.data.NetworkSource;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {

  @Override
  public RepositoryProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope must resolve the DataBaseSource and NetworkSource types themselves; having a
    // provider class somewhere is not enough unless a binding connects it.
    DataBaseSource scopeInstance = targetScope.getInstance(DataBaseSource.class);
    NetworkSource scopeInstance1 = targetScope.getInstance(NetworkSource.class);
    // The database source comes first and the network source second, matching the constructor.
    return new RepositoryProvider(scopeInstance, scopeInstance1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
