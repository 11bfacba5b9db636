/*
 * Builds KeystorePrefProvider for Toothpick by resolving a Context and then a Moshi instance from
 * the requesting scope and passing both to its constructor. Every annotation flag is false, so
 * getTargetScope keeps the caller's scope and the class brings no singleton or release rule of its
 * own.
 */
package com.selvevik.db.di;

import android.content.Context;

import com.squareup.moshi.Moshi;

import toothpick.Factory;
import toothpick.Scope;

public final class KeystorePrefProvider__Factory implements Factory<KeystorePrefProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public KeystorePrefProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Context param1 = (Context)targetScope.getInstance(android.content.Context.class);
    // Moshi must already be bound in this scope, since the factory supplies no default.
    Moshi param2 = (Moshi)targetScope.getInstance(com.squareup.moshi.Moshi.class);
    return new KeystorePrefProvider(param1, param2);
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
