/*
 * Builds a SettingsLangViewModel for the Toothpick injector. createInstance takes four
 * dependencies from the scope: the languages use case, the current-language selection use case,
 * the language UI mapper and the locale manager. It passes them to the constructor in that order.
 * All five annotation queries return false, so Toothpick keeps no single instance and ties none to
 * a scope or marks it releasable.
 */
package com.selvevik.featureSettingsLang.presentation;

import com.selvevik.core.utils.LocaleManager;
import com.selvevik.featureSettingsLang.domain.LanguagesUseCase;
import com.selvevik.featureSettingsLang.domain.SelectCurLangUseCase;
import com.selvevik.featureSettingsLang.presentation.mappers.LangUiMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class SettingsLangViewModel__Factory implements Factory<SettingsLangViewModel> {
  @Override
  public SettingsLangViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument, so every dependency is resolved from the scope the
    // caller passed in.
    Scope targetScope = getTargetScope(scope);
    LanguagesUseCase languagesUseCase = targetScope.getInstance(LanguagesUseCase.class);
    SelectCurLangUseCase selectCurLangUseCase = targetScope.getInstance(SelectCurLangUseCase.class);
    LangUiMapper langUiMapper = targetScope.getInstance(LangUiMapper.class);
    LocaleManager localeManager = targetScope.getInstance(LocaleManager.class);
    return new SettingsLangViewModel(languagesUseCase, selectCurLangUseCase, langUiMapper, localeManager);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
