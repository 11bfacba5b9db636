/*
 * Builds an ApiUploadRetrofitBuilderProvider from a named server path, the Moshi instance and the
 * schedulers provider, all fetched from the requesting scope. Each call builds a new provider, and
 * no flag asks for caching.
 */
package com.selvevik.network.di;

import com.selvevik.common.scheduler.ISchedulersProvider;
import com.squareup.moshi.Moshi;

import toothpick.Factory;
import toothpick.Scope;

public final class ApiUploadRetrofitBuilderProvider__Factory implements Factory<ApiUploadRetrofitBuilderProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public ApiUploadRetrofitBuilderProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The path is looked up under the name com.selvevik.network.di.ServerPathUpload. The external
    // and default Retrofit factories use other names, so each builder can point at its own server.
    String serverPath = targetScope.getInstance(String.class, "com.selvevik.network.di.ServerPathUpload");
    Moshi moshi = targetScope.getInstance(Moshi.class);
    ISchedulersProvider schedulersProvider = targetScope.getInstance(ISchedulersProvider.class);
    return new ApiUploadRetrofitBuilderProvider(serverPath, moshi, schedulersProvider);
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
