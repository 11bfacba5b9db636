/*
 * Assembles a VoIPP2PNotificationActiveCallViewModel from three scope lookups: the notification
 * extra under its name, a VoIPP2PNotificationCallSession and a UiMapper.
 */
package com.selvevik.featurevoip.presentation.p2p.notification;

import com.selvevik.featurevoip.presentation.mapper.UiMapper;
import com.selvevik.featurevoip.session.VoIPP2PNotificationCallSession;
import com.selvevik.shareui.voip.p2p.VoIPP2PNotificationExtra;

import toothpick.Factory;
import toothpick.Scope;

public final class VoIPP2PNotificationActiveCallViewModel__Factory implements Factory<VoIPP2PNotificationActiveCallViewModel> {
  @Override
  public VoIPP2PNotificationActiveCallViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    VoIPP2PNotificationExtra arg0 = targetScope.getInstance(VoIPP2PNotificationExtra.class, "com.selvevik.featurevoip.VoIPNotificationExtra");
    // The incoming notification factory takes a VoIPP2PDeclineCallSession in this position, while
    // this one takes a VoIPP2PNotificationCallSession; the named extra lookup is the same in both.
    VoIPP2PNotificationCallSession arg1 = targetScope.getInstance(VoIPP2PNotificationCallSession.class);
    UiMapper arg2 = targetScope.getInstance(UiMapper.class);
    return new VoIPP2PNotificationActiveCallViewModel(arg0, arg1, arg2);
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
    // No flag is set, so nothing ties the new view model to a specific scope or keeps it as a
    // singleton.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
