/*
 * Builds a GetConnectionStateUseCase from the connection-state Repository and a
 * ConnectionStateMapper, both resolved from the scope passed in. Every annotation flag returns
 * false, so Toothpick keeps no instance, and each injection creates a new use case with its own
 * lookups.
 */
package com.selvevik.featureConnectionState.domain;

import com.selvevik.featureConnectionState.data.Repository;
import com.selvevik.featureConnectionState.domain.mapper.ConnectionStateMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class GetConnectionStateUseCase__Factory implements Factory<GetConnectionStateUseCase> {

  @Override
  public GetConnectionStateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the data-layer Repository interface of this package, not the chat preview one.
    Repository scopeInstance = targetScope.getInstance(Repository.class);
    // ConnectionStateMapper__Factory can supply this without any further bindings.
    ConnectionStateMapper scopeInstance1 = targetScope.getInstance(ConnectionStateMapper.class);
    return new GetConnectionStateUseCase(scopeInstance, scopeInstance1);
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
