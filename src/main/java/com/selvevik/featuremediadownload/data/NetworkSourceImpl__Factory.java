/*
 * Builds a NetworkSourceImpl for Toothpick from an OkHttpClient.Builder taken out of the
 * requesting scope. Every annotation flag reports false, so the type is unscoped and each request
 * gets a new instance.
 */
package com.selvevik.featuremediadownload.data;

import okhttp3.OkHttpClient;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class NetworkSourceImpl__Factory implements Factory<NetworkSourceImpl> {
  @Override
  public NetworkSourceImpl createInstance(Scope scope) {
    // The lookup uses the qualifier name as well as the type, so only a builder bound under
    // exactly that name satisfies it. A plain unnamed OkHttpClient.Builder binding does not.
    OkHttpClient.Builder builder = getTargetScope(scope).getInstance(OkHttpClient.Builder.class, "com.selvevik.network.di.DownloadNetworkClient");
    return new NetworkSourceImpl(builder);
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
  public boolean hasSingletonAnnotation() {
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
}
