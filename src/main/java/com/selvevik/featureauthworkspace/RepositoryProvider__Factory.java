/*
 * Supplies RepositoryProvider instances to Toothpick by resolving six collaborators from the
 * scope: a DataBaseSource, a NetworkSource, a Mapper, a RepositoryCountry, DeviceUtil and
 * DeviceInfo.
 */
package com.selvevik.featureauthworkspace;

import com.selvevik.core.utils.DeviceInfo;
import com.selvevik.core.utils.DeviceUtil;
import com.selvevik.featureDataCountry.data.RepositoryCountry;
import com.selvevik.featureauthworkspace.data.DataBaseSource;
import com.selvevik.featureauthworkspace.data.NetworkSource;
import com.selvevik.featureauthworkspace.data.mapper.data.Mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public RepositoryProvider createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The scope's bindings for these types decide which concrete objects arrive; this factory only
    // names the types.
    DataBaseSource p0 = scope.getInstance(DataBaseSource.class);
    NetworkSource p1 = scope.getInstance(NetworkSource.class);
    Mapper p2 = scope.getInstance(Mapper.class);
    RepositoryCountry p3 = scope.getInstance(RepositoryCountry.class);
    DeviceUtil p4 = scope.getInstance(DeviceUtil.class);
    DeviceInfo p5 = scope.getInstance(DeviceInfo.class);
    // The values p0 to p5 follow the constructor's parameter order; each call resolves all six
    // again, so results share only what the scope itself reuses.
    return new RepositoryProvider(p0, p1, p2, p3, p4, p5);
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
