/*
 * Creates a VoIPP2POutgoingActiveCallViewModel from a named VoIPP2POutgoingExtra, a UiMapper and a
 * GetVoIPP2POutgoingUserCallDataUseCase, each looked up in the scope handed to createInstance.
 */
package com.selvevik.featurevoip.presentation.p2p.outgoing;

import com.selvevik.featurevoip.domain.p2p.GetVoIPP2POutgoingUserCallDataUseCase;
import com.selvevik.featurevoip.presentation.mapper.UiMapper;
import com.selvevik.shareui.voip.p2p.VoIPP2POutgoingExtra;

import toothpick.Factory;
import toothpick.Scope;

public final class VoIPP2POutgoingActiveCallViewModel__Factory implements Factory<VoIPP2POutgoingActiveCallViewModel> {
  @Override
  public VoIPP2POutgoingActiveCallViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The outgoing extra has its own name, distinct from the incoming and notification ones, so
    // each kind of extra is bound and resolved separately.
    VoIPP2POutgoingExtra arg0 = targetScope.getInstance(VoIPP2POutgoingExtra.class, "com.selvevik.featurevoip.VoIPOutgoingExtra");
    UiMapper arg1 = targetScope.getInstance(UiMapper.class);
    GetVoIPP2POutgoingUserCallDataUseCase arg2 = targetScope.getInstance(GetVoIPP2POutgoingUserCallDataUseCase.class);
    return new VoIPP2POutgoingActiveCallViewModel(arg0, arg1, arg2);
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
