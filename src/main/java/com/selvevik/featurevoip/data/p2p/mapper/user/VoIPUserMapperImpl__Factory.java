/*
 * Supplies VoIPUserMapperImpl to the Toothpick injector. The class has no dependencies, so
 * createInstance ignores the scope and returns a new object on every call. Every annotation flag
 * is false.
 */
package com.selvevik.featurevoip.data.p2p.mapper.user;

import toothpick.Factory;
import toothpick.Scope;

public final class VoIPUserMapperImpl__Factory implements Factory<VoIPUserMapperImpl> {
  @Override
  public VoIPUserMapperImpl createInstance(Scope scope) {
    return new VoIPUserMapperImpl();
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
