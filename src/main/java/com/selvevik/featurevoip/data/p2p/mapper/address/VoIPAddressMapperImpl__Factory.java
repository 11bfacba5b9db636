/*
 * Returns a new VoIPAddressMapperImpl from its no-argument constructor each time Toothpick asks,
 * without consulting the scope. getTargetScope simply echoes its argument, and every annotation
 * flag is false, so no instance is shared or cached.
 */
package com.selvevik.featurevoip.data.p2p.mapper.address;

import toothpick.Factory;
import toothpick.Scope;

public final class VoIPAddressMapperImpl__Factory implements Factory<VoIPAddressMapperImpl> {

  @Override
  public VoIPAddressMapperImpl createInstance(Scope scope) {
    return new VoIPAddressMapperImpl();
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
