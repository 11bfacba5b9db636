/*
 * Produces a VoIPP2PIncomingCallViewModel from a VoIPP2PIncomingExtra found under a name and a
 * UiMapper, both taken from the scope the injector passes in.
 */
package com.selvevik.featurevoip.presentation.incoming.p2p;

import com.selvevik.featurevoip.presentation.mapper.UiMapper;
import com.selvevik.shareui.voip.p2p.VoIPP2PIncomingExtra;

import toothpick.Factory;
import toothpick.Scope;

public final class VoIPP2PIncomingCallViewModel__Factory implements Factory<VoIPP2PIncomingCallViewModel> {
  @Override
  public VoIPP2PIncomingCallViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The incoming active-call factory looks the extra up under the same name, so both view models
    // get the same bound extra when resolved from one scope.
    VoIPP2PIncomingExtra arg0 = targetScope.getInstance(VoIPP2PIncomingExtra.class, "com.selvevik.featurevoip.VoIPIncomingExtra");
    UiMapper arg1 = targetScope.getInstance(UiMapper.class);
    return new VoIPP2PIncomingCallViewModel(arg0, arg1);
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
