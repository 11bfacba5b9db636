/*
 * Creates an OkHttpClientBuilderProvider from the logging, Chucker and error-handling interceptors
 * and an IAuthenticator, all fetched from the requesting scope. Its dependencies match the upload
 * and external client builder factories. Each call builds a new provider; all flags are false.
 */
package com.selvevik.network.di;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.selvevik.network.auth.IAuthenticator;
import com.selvevik.network.errors.ErrorHandlingInterceptor;

import okhttp3.logging.HttpLoggingInterceptor;

import toothpick.Factory;
import toothpick.Scope;

public final class OkHttpClientBuilderProvider__Factory implements Factory<OkHttpClientBuilderProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public OkHttpClientBuilderProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each interceptor is resolved by type from this scope or a parent, so the client shares those
    // bindings with the other client builders.
    HttpLoggingInterceptor httpLoggingInterceptor = targetScope.getInstance(HttpLoggingInterceptor.class);
    ChuckerInterceptor chuckerInterceptor = targetScope.getInstance(ChuckerInterceptor.class);
    ErrorHandlingInterceptor errorHandlingInterceptor = targetScope.getInstance(ErrorHandlingInterceptor.class);
    // The authenticator is requested through the IAuthenticator interface, so an implementation
    // must be bound to it in a visible scope.
    IAuthenticator iAuthenticator = targetScope.getInstance(IAuthenticator.class);
    // Arguments follow the lookup order: logging, Chucker, error handling, then the authenticator.
    return new OkHttpClientBuilderProvider(httpLoggingInterceptor, chuckerInterceptor, errorHandlingInterceptor, iAuthenticator);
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
