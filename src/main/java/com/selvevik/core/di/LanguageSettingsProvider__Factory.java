/*
 * Builds a LanguageSettingsProvider from a LanguagePreferences instance taken from the calling
 * scope. Without an explicit binding, Toothpick can build that instance with
 * LanguagePreferences__Factory, which itself needs a Context, so the
 * Context-to-preferences-to-provider chain resolves within one createInstance call.
 */
package com.selvevik.core.di;

import com.selvevik.core.preferences.LanguagePreferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LanguageSettingsProvider__Factory implements Factory<LanguageSettingsProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public LanguageSettingsProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LanguagePreferences languagePreferences = (LanguagePreferences) targetScope.getInstance(LanguagePreferences.class);
    return new LanguageSettingsProvider(languagePreferences);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Because this reports no scope annotation, Toothpick does not search for a matching scope and
    // builds the object in whichever scope asks.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
