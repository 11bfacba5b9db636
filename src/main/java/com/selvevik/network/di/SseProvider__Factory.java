/*
 * Toothpick factory that builds a new SseProvider around an OkHttpClient.Builder looked up by name
 * in the requesting scope. No annotation flag is set.
 */
package com.selvevik.network.di;

import okhttp3.OkHttpClient;

import toothpick.Factory;
import toothpick.Scope;

public final class SseProvider__Factory implements Factory<SseProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public SseProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The name picks the builder bound under that qualifier instead of the unnamed
    // OkHttpClient.Builder binding, so a binding must exist under exactly this name.
    OkHttpClient.Builder builder = targetScope.getInstance(OkHttpClient.Builder.class, "com.selvevik.network.di.SseServerClient");
    return new SseProvider(builder);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
