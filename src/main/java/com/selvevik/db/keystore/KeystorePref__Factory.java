/*
 * Builds KeystorePref for Toothpick from a SharedPreferences and a Moshi instance, both looked up
 * in the requesting scope and passed to the constructor in that order. Every annotation flag is
 * false, so getTargetScope returns that scope unchanged.
 */
package com.selvevik.db.keystore;

import android.content.SharedPreferences;

import com.squareup.moshi.Moshi;

import toothpick.Factory;
import toothpick.Scope;

public final class KeystorePref__Factory implements Factory<KeystorePref> {
  @Override
  @SuppressWarnings("unchecked")
  public KeystorePref createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // KeystorePrefProvider__Factory asks for a Context, but this factory needs a SharedPreferences
    // binding already present in the scope, because it creates none itself.
    SharedPreferences param1 = (SharedPreferences)targetScope.getInstance(android.content.SharedPreferences.class);
    Moshi param2 = (Moshi)targetScope.getInstance(com.squareup.moshi.Moshi.class);
    return new KeystorePref(param1, param2);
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
