/*
 * Creates a TestRepositoryImp from a DataBaseSource and a NetworkSource, resolved in that order
 * from the scope passed in, and passes them to the constructor by position. Every annotation flag
 * is false and the target scope is the caller's, so the factory adds no caching or scope binding,
 * and each createInstance call yields a new repository.
 */
package com.selvevik.testfeature.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("checkstyle:all")
public final class TestRepositoryImp__Factory implements Factory<TestRepositoryImp> {
  @Override
  public TestRepositoryImp createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    DataBaseSource arg0 = (DataBaseSource) targetScope.getInstance(DataBaseSource.class);
    NetworkSource arg1 = (NetworkSource) targetScope.getInstance(NetworkSource.class);
    TestRepositoryImp testRepositoryImp = new TestRepositoryImp(arg0, arg1);
    return testRepositoryImp;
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
