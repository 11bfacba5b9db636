/*
 * Creates a ConnectionStateMapper with its no-argument constructor and ignores the scope, so no
 * bindings are needed. Since all annotation flags return false, every injection gets a new mapper.
 */
package com.selvevik.featureConnectionState.domain.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ConnectionStateMapper__Factory implements Factory<ConnectionStateMapper> {

  @Override
  public ConnectionStateMapper createInstance(Scope scope) {
    // With no lookups, the scope passed in has no effect on the result.
    return new ConnectionStateMapper();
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
