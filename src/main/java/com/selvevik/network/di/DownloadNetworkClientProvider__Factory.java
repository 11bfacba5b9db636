/*
 * Creates a DownloadNetworkClientProvider from three interceptors fetched from the requesting
 * scope: HTTP logging, Chucker and ErrorHandlingInterceptor. Unlike the OkHttp client builder
 * factories in this package, it requests no IAuthenticator. Each call builds a new provider; all
 * flags are false.
 */
package com.selvevik.network.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.selvevik.network.errors.ErrorHandlingInterceptor;

import okhttp3.logging.HttpLoggingInterceptor;

import toothpick.Factory;
import toothpick.Scope;

public final class DownloadNetworkClientProvider__Factory implements Factory<DownloadNetworkClientProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public DownloadNetworkClientProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each interceptor is fetched by type only, so whichever binding of that type is visible from
    // this scope or a parent is used.
    HttpLoggingInterceptor httpLoggingInterceptor = targetScope.getInstance(HttpLoggingInterceptor.class);
    ChuckerInterceptor chuckerInterceptor = targetScope.getInstance(ChuckerInterceptor.class);
    ErrorHandlingInterceptor errorHandlingInterceptor = targetScope.getInstance(ErrorHandlingInterceptor.class);
    // Constructor arguments match the lookup order: logging, Chucker, then error handling.
    return new DownloadNetworkClientProvider(httpLoggingInterceptor, chuckerInterceptor, errorHandlingInterceptor);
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
