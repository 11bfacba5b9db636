/*
 * Creates a RepositoryProvider for Toothpick by resolving a DataBaseSource and a NetworkSource
 * from the caller's scope and passing them, in that order, to its constructor. All five annotation
 * flags return false, and getTargetScope passes the scope through.
 */
package com.selvevik.featureContactsAdd;

import com.selvevik.featureContactsAdd.data.DataBaseSource;
import com.selvevik.featureContactsAdd.data.NetworkSource;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override
  public RepositoryProvider createInstance(Scope scope) {
    // getTargetScope is asked first, so both lookups below use whatever scope it returns; changing
    // it would change where the two sources are found.
    Scope targetScope = getTargetScope(scope);
    DataBaseSource param1 = targetScope.getInstance(DataBaseSource.class);
    NetworkSource param2 = targetScope.getInstance(NetworkSource.class);
    return new RepositoryProvider(param1, param2);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
