/*
 * Creates DataBaseSourceProvider for Toothpick by fetching a LocaleManager from the requesting
 * scope and handing it to the constructor. Every annotation flag is false, so the factory caches
 * nothing and builds a new provider on each call.
 */
package com.selvevik.featureSettingsLang;

import com.selvevik.core.utils.LocaleManager;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {
  @Override
  public DataBaseSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved from the scope that was passed in, since getTargetScope returns it unchanged.
    LocaleManager localeManager = targetScope.getInstance(LocaleManager.class);
    return new DataBaseSourceProvider(localeManager);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
}
