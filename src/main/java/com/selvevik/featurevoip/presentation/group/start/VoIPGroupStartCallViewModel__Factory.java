/*
 * Assembles a VoIPGroupStartCallViewModel from three objects looked up in the injector scope it
 * receives: a VoIPGroupStartExtra bound under a name, a UiMapper and a
 * GetVoIPGroupStartCallDataUseCase.
 */
package com.selvevik.featurevoip.presentation.group.start;

import com.selvevik.featurevoip.domain.group.GetVoIPGroupStartCallDataUseCase;
import com.selvevik.featurevoip.presentation.mapper.UiMapper;
import com.selvevik.shareui.voip.group.VoIPGroupStartExtra;

import toothpick.Factory;
import toothpick.Scope;

public final class VoIPGroupStartCallViewModel__Factory implements Factory<VoIPGroupStartCallViewModel> {
  @Override
  public VoIPGroupStartCallViewModel createInstance(Scope scope) {
    // getTargetScope returns the passed scope unchanged, so all three lookups resolve in the scope
    // the caller asked from.
    Scope targetScope = getTargetScope(scope);
    VoIPGroupStartExtra arg0 = targetScope.getInstance(VoIPGroupStartExtra.class, "com.selvevik.featurevoip.VoIPGroupStart");
    UiMapper arg1 = targetScope.getInstance(UiMapper.class);
    GetVoIPGroupStartCallDataUseCase arg2 = targetScope.getInstance(GetVoIPGroupStartCallDataUseCase.class);
    return new VoIPGroupStartCallViewModel(arg0, arg1, arg2);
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

  /**
   * All five flags are false, so the injector keeps no singleton copy of the view model and binds
   * it to no particular scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
