/*
 * Assembles VoIPGroupMapperImpl from two collaborators, a socket-connection mapper and a
 * group-notification mapper, both looked up by type in the scope that requested the mapper and
 * passed to the constructor in that order.
 */
package com.selvevik.featurevoip.data.group.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class VoIPGroupMapperImpl__Factory implements Factory<VoIPGroupMapperImpl> {

  @Override
  public VoIPGroupMapperImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups go through targetScope, which getTargetScope sets to the incoming scope, so the
    // two mappers come from the same scope as the caller, and with all flags false the group
    // mapper itself is not cached.
    com.selvevik.featurevoip.data.general.mapper.server.VoIPSocketConnectionMapper voIPSocketConnectionMapper = targetScope.getInstance(com.selvevik.featurevoip.data.general.mapper.server.VoIPSocketConnectionMapper.class);
    com.selvevik.featurevoip.data.group.mapper.notification.VoIPGroupNotificationMapper voIPGroupNotificationMapper = targetScope.getInstance(com.selvevik.featurevoip.data.group.mapper.notification.VoIPGroupNotificationMapper.class);
    return new VoIPGroupMapperImpl(voIPSocketConnectionMapper, voIPGroupNotificationMapper);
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
