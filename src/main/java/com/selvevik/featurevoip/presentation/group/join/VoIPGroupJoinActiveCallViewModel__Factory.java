/*
 * Builds a VoIPGroupJoinActiveCallViewModel for the Toothpick injector. It takes a
 * VoIPGroupJoinExtra bound under a name and a UiMapper from the scope it is handed, then passes
 * them to the constructor in that order.
 */
package com.selvevik.featurevoip.presentation.group.join;

import com.selvevik.featurevoip.presentation.mapper.UiMapper;
import com.selvevik.shareui.voip.group.VoIPGroupJoinExtra;

import toothpick.Factory;
import toothpick.Scope;

public final class VoIPGroupJoinActiveCallViewModel__Factory implements Factory<VoIPGroupJoinActiveCallViewModel> {
  @Override
  public VoIPGroupJoinActiveCallViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The extra is looked up under this exact name, so a VoIPGroupJoinExtra bound with no name or
    // under another name does not satisfy the lookup.
    VoIPGroupJoinExtra arg0 = targetScope.getInstance(VoIPGroupJoinExtra.class, "com.selvevik.featurevoip.VoIPGroupJoin");
    UiMapper arg1 = targetScope.getInstance(UiMapper.class);
    return new VoIPGroupJoinActiveCallViewModel(arg0, arg1);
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
