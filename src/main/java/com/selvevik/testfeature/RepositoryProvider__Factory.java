/*
 * Creates a RepositoryProvider from the scope it is given, first resolving a DataBaseSource and
 * then a NetworkSource, and passes them to the constructor in that order. Every annotation flag
 * returns false, so the factory declares no scoping, and each call to createInstance builds a new
 * object.
 */
package com.selvevik.testfeature;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("checkstyle:all")
public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override
  public RepositoryProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.testfeature.data.DataBaseSource arg0 = (com.selvevik.testfeature.data.DataBaseSource) targetScope.getInstance(com.selvevik.testfeature.data.DataBaseSource.class);
    com.selvevik.testfeature.data.NetworkSource arg1 = (com.selvevik.testfeature.data.NetworkSource) targetScope.getInstance(com.selvevik.testfeature.data.NetworkSource.class);
    // The constructor takes the database source first and the network source second, and the
    // lookups above feed it by position.
    RepositoryProvider repositoryProvider = new RepositoryProvider(arg0, arg1);
    return repositoryProvider;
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
  public boolean hasProvidesSingletonAnnotation() {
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
}
