/*
 * Assembles a RepositoryImp for Toothpick from seven dependencies looked up in the requesting
 * scope: the auth data and network sources, the account and send-method mappers, the country
 * repository, DeviceUtil and DeviceInfo. The types and their order match
 * RepositoryProvider__Factory exactly. Every annotation flag returns false, so Toothpick is given
 * no singleton, releasable or scope binding for the repository.
 */
package com.selvevik.feature.auth.data;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImp__Factory implements Factory<RepositoryImp> {
  @Override
  public RepositoryImp createInstance(Scope scope) {
    // All seven lookups go through this one scope, which getTargetScope leaves as the scope passed
    // in, so each dependency must be reachable from there.
    Scope parentScope = getTargetScope(scope);
    com.selvevik.feature.auth.data.DataBaseSource dataSrc = ((com.selvevik.feature.auth.data.DataBaseSource) parentScope.getInstance(com.selvevik.feature.auth.data.DataBaseSource.class));
    com.selvevik.feature.auth.data.NetworkSource networkSrc = ((com.selvevik.feature.auth.data.NetworkSource) parentScope.getInstance(com.selvevik.feature.auth.data.NetworkSource.class));
    com.selvevik.featureDataAccounts.data.mappers.AccountDataMapper accountDataMapper = ((com.selvevik.featureDataAccounts.data.mappers.AccountDataMapper) parentScope.getInstance(com.selvevik.featureDataAccounts.data.mappers.AccountDataMapper.class));
    com.selvevik.feature.auth.data.mappers.SendMethodMapper rSendType = ((com.selvevik.feature.auth.data.mappers.SendMethodMapper) parentScope.getInstance(com.selvevik.feature.auth.data.mappers.SendMethodMapper.class));
    com.selvevik.featureDataCountry.data.RepositoryCountry repositoryCountry = ((com.selvevik.featureDataCountry.data.RepositoryCountry) parentScope.getInstance(com.selvevik.featureDataCountry.data.RepositoryCountry.class));
    com.selvevik.core.utils.DeviceUtil deviceInfoUtil = ((com.selvevik.core.utils.DeviceUtil) parentScope.getInstance(com.selvevik.core.utils.DeviceUtil.class));
    com.selvevik.core.utils.DeviceInfo deviceInfo = ((com.selvevik.core.utils.DeviceInfo) parentScope.getInstance(com.selvevik.core.utils.DeviceInfo.class));
    // Arguments are passed in constructor order; rSendType holds the SendMethodMapper and
    // deviceInfoUtil holds the DeviceUtil instance.
    return new RepositoryImp(dataSrc, networkSrc, accountDataMapper, rSendType, repositoryCountry, deviceInfoUtil, deviceInfo);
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
