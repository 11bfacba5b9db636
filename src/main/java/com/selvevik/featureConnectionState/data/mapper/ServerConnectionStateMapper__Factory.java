/*
 * Creates a ServerConnectionStateMapper through its no-argument constructor and never reads the
 * scope, so it needs no bindings. With every annotation flag false, each injection receives a
 * separate mapper.
 */
package com.selvevik.featureConnectionState.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ServerConnectionStateMapper__Factory implements Factory<ServerConnectionStateMapper> {

  @Override
  public ServerConnectionStateMapper createInstance(Scope scope) {
    // Because nothing is looked up, creation cannot fail on a missing binding.
    return new ServerConnectionStateMapper();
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
