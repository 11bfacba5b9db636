/*
 * Supplies RepositoryImp instances to Toothpick by resolving a DataBaseSource, a NetworkSource, a
 * DeviceUtil and a DeviceInfo from the incoming scope and passing them in that order. All
 * has…Annotation methods return false, so no scope, singleton or releasable marking is reported.
 */
package com.selvevik.featureSettingsAuthMethods.data;

import com.selvevik.core.utils.DeviceInfo;
import com.selvevik.core.utils.DeviceUtil;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class RepositoryImp__Factory implements Factory<RepositoryImp> {
  @Override
  public RepositoryImp createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The two sources are requested by the types DataBaseSource and NetworkSource, so
    // RepositoryImp receives whatever objects the scope maps those types to.
    DataBaseSource param1 = (DataBaseSource) targetScope.getInstance(DataBaseSource.class);
    NetworkSource param2 = (NetworkSource) targetScope.getInstance(NetworkSource.class);
    DeviceUtil param3 = (DeviceUtil) targetScope.getInstance(DeviceUtil.class);
    DeviceInfo param4 = (DeviceInfo) targetScope.getInstance(DeviceInfo.class);
    return new RepositoryImp(param1, param2, param3, param4);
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
