/*
 * Builds a RetrofitBuilderProvider from a named server path, the Moshi instance and the schedulers
 * provider, all fetched from the requesting scope. Each call builds a new provider, and no flag
 * asks for caching.
 */
package com.selvevik.network.di;

import com.selvevik.common.scheduler.ISchedulersProvider;
import com.squareup.moshi.Moshi;

import toothpick.Factory;
import toothpick.Scope;

public final class RetrofitBuilderProvider__Factory implements Factory<RetrofitBuilderProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public RetrofitBuilderProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The path is looked up under the name com.selvevik.network.di.ServerPath, which differs from
    // the names used for the external and upload paths. Each Retrofit builder therefore reads its
    // own binding.
    String serverPath = targetScope.getInstance(String.class, "com.selvevik.network.di.ServerPath");
    Moshi moshi = targetScope.getInstance(Moshi.class);
    ISchedulersProvider schedulersProvider = targetScope.getInstance(ISchedulersProvider.class);
    return new RetrofitBuilderProvider(serverPath, moshi, schedulersProvider);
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
