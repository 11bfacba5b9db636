/*
 * Creates a LanguageSettings around a LanguagePreferences fetched from the calling scope.
 * Resolving that dependency can in turn require a Context, so the scope must be able to supply one
 * for this build to finish.
 */
package com.selvevik.core.preferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LanguageSettings__Factory implements Factory<LanguageSettings> {
  @Override
  @SuppressWarnings("unchecked")
  public LanguageSettings createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LanguagePreferences languagePreferences = (LanguagePreferences) targetScope.getInstance(LanguagePreferences.class);
    return new LanguageSettings(languagePreferences);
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
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // With this and the other flags false, Toothpick caches nothing, and every request builds a
    // new LanguageSettings.
    return false;
  }
}
