/*
 * Builds VoIPP2PMapper by resolving four sub-mappers, for calls, addresses, users and
 * notifications, from the requesting scope and passing them to its constructor. Every dependency
 * is resolved through getTargetScope, which returns the incoming scope unchanged.
 */
package com.selvevik.featurevoip.data.p2p.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class VoIPP2PMapper__Factory implements Factory<VoIPP2PMapper> {

  @Override
  public VoIPP2PMapper createInstance(Scope scope) {
    // All four lookups use this one scope, so the sub-mappers come from the bindings of whichever
    // scope asked for the P2P mapper.
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featurevoip.data.p2p.mapper.call.VoIPP2PCallMapper voIPP2PCallMapper = targetScope.getInstance(com.selvevik.featurevoip.data.p2p.mapper.call.VoIPP2PCallMapper.class);
    com.selvevik.featurevoip.data.p2p.mapper.address.VoIPAddressMapper voIPAddressMapper = targetScope.getInstance(com.selvevik.featurevoip.data.p2p.mapper.address.VoIPAddressMapper.class);
    com.selvevik.featurevoip.data.p2p.mapper.user.VoIPUserMapper voIPUserMapper = targetScope.getInstance(com.selvevik.featurevoip.data.p2p.mapper.user.VoIPUserMapper.class);
    com.selvevik.featurevoip.data.p2p.mapper.notification.VoIPP2PNotificationMapper voIPP2PNotificationMapper = targetScope.getInstance(com.selvevik.featurevoip.data.p2p.mapper.notification.VoIPP2PNotificationMapper.class);
    // Constructor order is call, address, user, then notification mapper; the order of the lookups
    // above does not matter, but these arguments must stay in step with the constructor.
    return new VoIPP2PMapper(voIPP2PCallMapper, voIPAddressMapper, voIPUserMapper, voIPP2PNotificationMapper);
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
