/*
 * Assembles a SettingsSessionsViewModel for Toothpick from four dependencies, each resolved from
 * the requesting scope: the three session use cases and a SessionUiMapper. Each of those three use
 * cases has a factory of the same shape in this package, needing only a Repository.
 */
package com.selvevik.featureSettingsSessions.presentation;

import com.selvevik.featureSettingsSessions.domain.ResetSessionByIdUseCase;
import com.selvevik.featureSettingsSessions.domain.ResetSessionsUseCase;
import com.selvevik.featureSettingsSessions.domain.SessionsUseCase;
import com.selvevik.featureSettingsSessions.presentation.mappers.SessionUiMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingsSessionsViewModel__Factory implements Factory<SettingsSessionsViewModel> {

  @Override
  public SettingsSessionsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The four lookups run in constructor-parameter order, and an exception from any of them stops
    // creation before the constructor runs.
    SessionsUseCase sessionsUseCase = targetScope.getInstance(SessionsUseCase.class);
    ResetSessionsUseCase resetSessionsUseCase = targetScope.getInstance(ResetSessionsUseCase.class);
    ResetSessionByIdUseCase resetSessionByIdUseCase = targetScope.getInstance(ResetSessionByIdUseCase.class);
    SessionUiMapper sessionUiMapper = targetScope.getInstance(SessionUiMapper.class);
    return new SettingsSessionsViewModel(sessionsUseCase, resetSessionsUseCase, resetSessionByIdUseCase, sessionUiMapper);
  }

  /**
   * Returning the incoming scope keeps every dependency resolved at the level where the view model
   * was requested.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
