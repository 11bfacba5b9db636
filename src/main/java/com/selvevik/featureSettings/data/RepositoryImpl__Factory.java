/*
 * Builds a RepositoryImpl for Toothpick by resolving a DataBaseSource, a NetworkSource and an
 * AccountDataMapper from the scope in constructor order and passing them in. The scope is not
 * redirected and every annotation flag is false.
 */
package com.selvevik.featureSettings.data;

import com.selvevik.featureDataAccounts.data.mappers.AccountDataMapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("rawtypes")
public final class RepositoryImpl__Factory implements Factory<RepositoryImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public RepositoryImpl createInstance(Scope scope) {
    scope = getTargetScope(scope);
    Object param1 = scope.getInstance(DataBaseSource.class);
    Object param2 = scope.getInstance(NetworkSource.class);
    Object param3 = scope.getInstance(AccountDataMapper.class);
    // The three results are held as Object and cast back to the classes they were requested by; a
    // lookup that fails stops the method before this constructor call.
    return new RepositoryImpl(
      (DataBaseSource) param1,
      (NetworkSource) param2,
      (AccountDataMapper) param3
    );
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
