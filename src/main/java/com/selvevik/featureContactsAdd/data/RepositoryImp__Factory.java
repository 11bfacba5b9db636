/*
 * Creates a RepositoryImp for Toothpick from a DataBaseSource and a NetworkSource. Both are looked
 * up in the scope that getTargetScope returns, which is the scope passed in, and the flag methods
 * all return false.
 */
package com.selvevik.featureContactsAdd.data;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImp__Factory implements Factory<RepositoryImp> {
  @Override
  public RepositoryImp createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DataBaseSource param1 = targetScope.getInstance(DataBaseSource.class);
    NetworkSource param2 = targetScope.getInstance(NetworkSource.class);
    // Constructor argument order matters: the database source comes first and the network source
    // second.
    return new RepositoryImp(param1, param2);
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
