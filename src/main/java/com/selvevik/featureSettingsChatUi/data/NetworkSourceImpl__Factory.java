/*
 * Creates a NetworkSourceImpl for Toothpick through its no-argument constructor, without reading
 * the scope at all. The five flag methods return false, so no singleton or scope rule is declared
 * and each createInstance call yields a new object.
 */
package com.selvevik.featureSettingsChatUi.data;

import toothpick.Factory;
import toothpick.Scope;

public final class NetworkSourceImpl__Factory implements Factory<com.selvevik.featureSettingsChatUi.data.NetworkSourceImpl> {
  @Override
  public com.selvevik.featureSettingsChatUi.data.NetworkSourceImpl createInstance(Scope scope) {
    return new com.selvevik.featureSettingsChatUi.data.NetworkSourceImpl();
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
