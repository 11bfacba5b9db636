/*
 * Creates a ConnectionStateUIMapper through its no-argument constructor, without reading the
 * scope. Every annotation flag is false, so the mapper is unscoped and built anew on each
 * injection.
 */
package com.selvevik.featureConnectionState.presentation.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class ConnectionStateUIMapper__Factory implements Factory<ConnectionStateUIMapper> {

  @Override
  public ConnectionStateUIMapper createInstance(Scope scope) {
    // No dependencies are resolved here, so a missing binding cannot stop creation.
    return new ConnectionStateUIMapper();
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
