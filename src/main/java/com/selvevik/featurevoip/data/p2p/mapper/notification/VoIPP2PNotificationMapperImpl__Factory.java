/*
 * Supplies VoIPP2PNotificationMapperImpl to the Toothpick injector. It resolves a VoIPUserMapper
 * and a JsonUtil from the requesting scope and hands both to the constructor. Because
 * getTargetScope returns its argument, dependencies come from the caller's own scope. All five
 * annotation checks return false.
 */
package com.selvevik.featurevoip.data.p2p.mapper.notification;

import com.selvevik.core.utils.JsonUtil;
import com.selvevik.featurevoip.data.p2p.mapper.user.VoIPUserMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class VoIPP2PNotificationMapperImpl__Factory implements Factory<VoIPP2PNotificationMapperImpl> {
  @Override
  public VoIPP2PNotificationMapperImpl createInstance(Scope scope) {
    // Each call resolves both dependencies again and returns a new mapper.
    Scope targetScope = getTargetScope(scope);
    VoIPUserMapper voIPUserMapper = targetScope.getInstance(VoIPUserMapper.class);
    JsonUtil jsonUtil = targetScope.getInstance(JsonUtil.class);
    return new VoIPP2PNotificationMapperImpl(voIPUserMapper, jsonUtil);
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
