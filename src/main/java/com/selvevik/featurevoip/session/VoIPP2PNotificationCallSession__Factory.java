/*
 * Builds VoIPP2PNotificationCallSession objects for Toothpick by resolving six collaborators and
 * passing them straight to the constructor. They come from the scope that getTargetScope returns,
 * which is the caller's own scope. Every annotation flag returns false, so the factory asks
 * Toothpick for no singleton caching, release handling or scope binding.
 */
package com.selvevik.featurevoip.session;

import android.content.Context;

import com.selvevik.featurevoip.data.p2p.mapper.VoIPP2PMapper;
import com.selvevik.featurevoip.domain.general.SendVoIPCallStatusUseCase;
import com.selvevik.featurevoip.domain.general.SendVoIPCallTimerUseCase;
import com.selvevik.featurevoip.domain.p2p.UpdateVoIPP2PCallMetadataUseCase;
import com.selvevik.featurevoip.manager.timer.VoIPTimerManager;

import toothpick.Factory;
import toothpick.Scope;

public final class VoIPP2PNotificationCallSession__Factory implements Factory<VoIPP2PNotificationCallSession> {
  @Override
  public VoIPP2PNotificationCallSession createInstance(Scope scope) {
    // Resolving the target scope once here means all six getInstance calls use the same scope.
    // Changing getTargetScope changes where every dependency comes from.
    Scope targetScope = getTargetScope(scope);
    Context context = targetScope.getInstance(Context.class);
    VoIPP2PMapper mapper = targetScope.getInstance(VoIPP2PMapper.class);
    VoIPTimerManager timerManager = targetScope.getInstance(VoIPTimerManager.class);
    SendVoIPCallStatusUseCase sendVoIPCallStatusUseCase = targetScope.getInstance(SendVoIPCallStatusUseCase.class);
    SendVoIPCallTimerUseCase sendVoIPCallTimerUseCase = targetScope.getInstance(SendVoIPCallTimerUseCase.class);
    UpdateVoIPP2PCallMetadataUseCase updateVoIPP2PCallMetadataUseCase = targetScope.getInstance(UpdateVoIPP2PCallMetadataUseCase.class);
    // Argument order follows the constructor's parameter list: context, mapper, timer manager,
    // then the status, timer and metadata use cases.
    return new VoIPP2PNotificationCallSession(context, mapper, timerManager, sendVoIPCallStatusUseCase, sendVoIPCallTimerUseCase, updateVoIPP2PCallMetadataUseCase);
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
