/*
 * Builds VoIPP2PDeclineCallSession objects for Toothpick. createInstance takes an Android Context
 * and a VoIPP2PMapper from the scope returned by getTargetScope and passes them to the
 * constructor.
 */
package com.selvevik.featurevoip.session;

import android.content.Context;

import com.selvevik.featurevoip.data.p2p.mapper.VoIPP2PMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class VoIPP2PDeclineCallSession__Factory implements Factory<VoIPP2PDeclineCallSession> {
  @Override
  public VoIPP2PDeclineCallSession createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    VoIPP2PMapper mapper = targetScope.getInstance(VoIPP2PMapper.class);
    // Arguments go in constructor order, context then mapper. Both lookups finish before
    // construction, so if either lookup fails, no session is built.
    return new VoIPP2PDeclineCallSession(context, mapper);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
