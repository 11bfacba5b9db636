/*
 * Gives Toothpick a LanguagePreferencesProvider built from the Android Context found in the given
 * scope. Because getTargetScope returns its argument, the Context comes from the same scope that
 * requested the provider.
 */
package com.selvevik.core.di;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LanguagePreferencesProvider__Factory implements Factory<LanguagePreferencesProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public LanguagePreferencesProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Nothing here keeps the result: with every annotation flag false, each call to createInstance
    // wraps the Context in a fresh provider.
    Context context = (Context) targetScope.getInstance(Context.class);
    return new LanguagePreferencesProvider(context);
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
