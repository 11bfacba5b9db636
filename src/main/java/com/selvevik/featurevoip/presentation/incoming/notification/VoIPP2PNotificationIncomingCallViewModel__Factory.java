/*
 * Creates a VoIPP2PNotificationIncomingCallViewModel from three inputs taken from the scope passed
 * to createInstance: the notification extra registered under a name, a VoIPP2PDeclineCallSession
 * and a UiMapper.
 */
package com.selvevik.featurevoip.presentation.incoming.notification;

import com.selvevik.featurevoip.presentation.mapper.UiMapper;
import com.selvevik.featurevoip.session.VoIPP2PDeclineCallSession;
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra;

import toothpick.Factory;
import toothpick.Scope;

public final class VoIPP2PNotificationIncomingCallViewModel__Factory implements Factory<VoIPP2PNotificationIncomingCallViewModel> {
  @Override
  public VoIPP2PNotificationIncomingCallViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The active-call notification factory uses the same name string, so both view models read
    // whichever VoIPP2PNotificationExtra is bound under it in the current scope.
    VoIPP2PNotificationExtra arg0 = targetScope.getInstance(VoIPP2PNotificationExtra.class, "com.selvevik.featurevoip.VoIPNotificationExtra");
    // The decline session is the only input that differs from the active-call notification
    // factory, which asks for a VoIPP2PNotificationCallSession instead.
    VoIPP2PDeclineCallSession arg1 = targetScope.getInstance(VoIPP2PDeclineCallSession.class);
    UiMapper arg2 = targetScope.getInstance(UiMapper.class);
    return new VoIPP2PNotificationIncomingCallViewModel(arg0, arg1, arg2);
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
