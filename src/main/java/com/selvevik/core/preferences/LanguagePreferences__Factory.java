/*
 * Builds a LanguagePreferences from the Android Context taken from the supplied scope.
 * LanguageSettings__Factory and LanguageSettingsProvider__Factory both request a
 * LanguagePreferences, so this factory can sit at the base of their chains.
 */
package com.selvevik.core.preferences;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LanguagePreferences__Factory implements Factory<LanguagePreferences> {
  @Override
  @SuppressWarnings("unchecked")
  public LanguagePreferences createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context = (Context) targetScope.getInstance(Context.class);
    // No instance is stored here: all annotation flags are false, so each request gets a new
    // LanguagePreferences.
    return new LanguagePreferences(context);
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
    return false;
  }
}
