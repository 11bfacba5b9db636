/*
 * Gives Toothpick a VoIPSocketConnectionMapperImpl built with its no-argument constructor; no
 * lookup is needed, so createInstance ignores the scope it receives. With every annotation flag
 * false, each request produces a separate mapper rather than a shared one.
 */
package com.selvevik.featurevoip.data.general.mapper.server;

import toothpick.Factory;
import toothpick.Scope;

public final class VoIPSocketConnectionMapperImpl__Factory implements Factory<VoIPSocketConnectionMapperImpl> {

  @Override
  public VoIPSocketConnectionMapperImpl createInstance(Scope scope) {
    return new VoIPSocketConnectionMapperImpl();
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
