/*
 * Creates NetworkSourceProvider for Toothpick from an OkHttpClient.Builder that the requesting
 * scope binds under a name qualifier. The factory returns its argument as the target scope and
 * reports no scope, singleton or releasable annotations.
 */
package com.selvevik.featuremediadownload;

import okhttp3.OkHttpClient;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for {@link NetworkSourceProvider}.
 */
public final class NetworkSourceProvider__Factory implements Factory<NetworkSourceProvider> {
  @Override
  public NetworkSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The name string selects the builder bound with that qualifier. An unnamed
    // OkHttpClient.Builder binding in the same scope is not used here.
    OkHttpClient.Builder builder = targetScope.getInstance(OkHttpClient.Builder.class, "com.selvevik.network.di.DownloadNetworkClient");
    return new NetworkSourceProvider(builder);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
