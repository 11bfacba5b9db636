/*
 * Builds an ApiExternalRetrofitBuilderProvider from a named server path, the Moshi instance and
 * the schedulers provider, all fetched from the requesting scope. Each call builds a new provider,
 * and no flag asks for caching.
 */
package com.selvevik.network.di;

import com.selvevik.common.scheduler.ISchedulersProvider;
import com.squareup.moshi.Moshi;

import toothpick.Factory;
import toothpick.Scope;

public final class ApiExternalRetrofitBuilderProvider__Factory implements Factory<ApiExternalRetrofitBuilderProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public ApiExternalRetrofitBuilderProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A bare String type is too broad to inject, so the path is looked up under the name
    // com.selvevik.network.di.ServerPathExternal. A String bound under another name, such as the
    // upload path, is not picked up.
    String serverPath = targetScope.getInstance(String.class, "com.selvevik.network.di.ServerPathExternal");
    Moshi moshi = targetScope.getInstance(Moshi.class);
    ISchedulersProvider schedulersProvider = targetScope.getInstance(ISchedulersProvider.class);
    return new ApiExternalRetrofitBuilderProvider(serverPath, moshi, schedulersProvider);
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
