/*
 * Builds a VoIPP2PIncomingActiveCallViewModel from the named VoIPP2PIncomingExtra and a UiMapper,
 * both resolved in the scope given to createInstance. These are the same inputs the incoming-call
 * view model factory uses.
 */
package com.selvevik.featurevoip.presentation.p2p.incoming;

import com.selvevik.featurevoip.presentation.mapper.UiMapper;
import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra;

import toothpick.Factory;
import toothpick.Scope;

public final class VoIPP2PIncomingActiveCallViewModel__Factory implements Factory<VoIPP2PIncomingActiveCallViewModel> {
  @Override
  public VoIPP2PIncomingActiveCallViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only the binding registered under this name is used; an extra bound without a name or under
    // another name is not picked up here.
    VoIPP2PIncomingExtra arg0 = targetScope.getInstance(VoIPP2PIncomingExtra.class, "com.selvevik.featurevoip.VoIPIncomingExtra");
    UiMapper arg1 = targetScope.getInstance(UiMapper.class);
    return new VoIPP2PIncomingActiveCallViewModel(arg0, arg1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
