/*
 * Builds the connection-state RepositoryImpl from an RxSSE client, a NetworkStateHelper and a
 * ServerConnectionStateMapper, each resolved from the scope it is given. All annotation flags
 * return false, so nothing is cached, and each injection of RepositoryImpl creates a new
 * repository.
 */
package com.selvevik.featureConnectionState.data;

import com.selvevik.featureConnectionState.data.mapper.ServerConnectionStateMapper;
import com.selvevik.network.NetworkStateHelper;
import com.selvevik.network.rxsse.RxSSE;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImpl__Factory implements Factory<RepositoryImpl> {

  @Override
  public RepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    RxSSE scopeInstance = targetScope.getInstance(RxSSE.class);
    NetworkStateHelper scopeInstance1 = targetScope.getInstance(NetworkStateHelper.class);
    // The mapper can come from ServerConnectionStateMapper__Factory, which needs no bindings of
    // its own.
    ServerConnectionStateMapper scopeInstance2 = targetScope.getInstance(ServerConnectionStateMapper.class);
    // The arguments keep the lookup order, which matches the constructor's parameters.
    return new RepositoryImpl(scopeInstance, scopeInstance1, scopeInstance2);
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
