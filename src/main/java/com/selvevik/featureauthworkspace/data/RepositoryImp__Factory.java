/*
 * Supplies RepositoryImp instances to Toothpick: createInstance resolves a DataBaseSource,
 * NetworkSource, Mapper, RepositoryCountry, DeviceUtil and DeviceInfo from the scope and passes
 * them in that order to the constructor.
 */
package com.selvevik.featureauthworkspace.data;

import com.selvevik.core.utils.DeviceInfo;
import com.selvevik.core.utils.DeviceUtil;
import com.selvevik.featureDataCountry.data.RepositoryCountry;
import com.selvevik.featureauthworkspace.data.mapper.data.Mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImp__Factory implements Factory<RepositoryImp> {
  @Override
  @SuppressWarnings("unchecked")
  public RepositoryImp createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // DataBaseSource and NetworkSource live in this same package, so they need no import; the
    // other four come from other packages.
    DataBaseSource p0 = scope.getInstance(DataBaseSource.class);
    NetworkSource p1 = scope.getInstance(NetworkSource.class);
    Mapper p2 = scope.getInstance(Mapper.class);
    RepositoryCountry p3 = scope.getInstance(RepositoryCountry.class);
    DeviceUtil p4 = scope.getInstance(DeviceUtil.class);
    DeviceInfo p5 = scope.getInstance(DeviceInfo.class);
    return new RepositoryImp(p0, p1, p2, p3, p4, p5);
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
    // All five flags are false, so the factory asks Toothpick for no scoping, singleton caching or
    // release handling.
    return false;
  }
}
