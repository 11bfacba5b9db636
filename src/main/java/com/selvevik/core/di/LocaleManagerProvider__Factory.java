/*
 * Creates a LocaleManagerProvider from two values taken from the incoming scope: the Android
 * Context and a LanguageSettings. The Context is fetched first, and both must resolve before the
 * constructor runs. All annotation flags are false, so no instance is kept between requests.
 */
package com.selvevik.core.di;

import android.content.Context;

import com.selvevik.core.preferences.LanguageSettings;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LocaleManagerProvider__Factory implements Factory<LocaleManagerProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public LocaleManagerProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context context = (Context) targetScope.getInstance(Context.class);
    // LanguageSettings depends on LanguagePreferences, which depends on a Context, so this one
    // lookup can set off that whole chain inside this call.
    LanguageSettings languageSettings = (LanguageSettings) targetScope.getInstance(LanguageSettings.class);
    return new LocaleManagerProvider(context, languageSettings);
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
