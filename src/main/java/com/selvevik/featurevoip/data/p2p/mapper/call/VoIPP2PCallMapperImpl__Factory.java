/*
 * Builds a VoIPP2PCallMapperImpl for the Toothpick injector. It takes the mapper's two
 * collaborators, a VoIPSocketConnectionMapper and a VoIPUserMapper, from the scope the request
 * arrives in and passes them to the constructor. Every annotation flag reports false, so the
 * factory declares no scope, singleton or releasable behaviour.
 */
package com.selvevik.featurevoip.data.p2p.mapper.call;

import com.selvevik.featurevoip.data.general.mapper.server.VoIPSocketConnectionMapper;
import com.selvevik.featurevoip.data.p2p.mapper.user.VoIPUserMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class VoIPP2PCallMapperImpl__Factory implements Factory<VoIPP2PCallMapperImpl> {
  @Override
  public VoIPP2PCallMapperImpl createInstance(Scope scope) {
    // The lookups run in constructor-argument order, and nothing here caches the result, so each
    // call builds a new mapper.
    Scope targetScope = getTargetScope(scope);
    VoIPSocketConnectionMapper socketConnectionMapper = targetScope.getInstance(VoIPSocketConnectionMapper.class);
    VoIPUserMapper voIPUserMapper = targetScope.getInstance(VoIPUserMapper.class);
    return new VoIPP2PCallMapperImpl(socketConnectionMapper, voIPUserMapper);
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
