/*
 * Creates an OkHttpClientBuilderBySseProvider from an AuthenticatorSse and an
 * ErrorHandlingInterceptor, both fetched from the requesting scope. Each call builds a new
 * provider; all flags are false.
 */
package com.selvevik.network.di;

import com.selvevik.network.AuthenticatorSse;
import com.selvevik.network.errors.ErrorHandlingInterceptor;

import toothpick.Factory;
import toothpick.Scope;

public final class OkHttpClientBuilderBySseProvider__Factory implements Factory<OkHttpClientBuilderBySseProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public OkHttpClientBuilderBySseProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The SSE client gets the concrete AuthenticatorSse class, while the other client builder
    // factories here ask for IAuthenticator.
    AuthenticatorSse authenticatorSse = targetScope.getInstance(AuthenticatorSse.class);
    // This client builder takes no logging or Chucker interceptor; error handling is the only
    // interceptor it is given.
    ErrorHandlingInterceptor errorHandlingInterceptor = targetScope.getInstance(ErrorHandlingInterceptor.class);
    return new OkHttpClientBuilderBySseProvider(authenticatorSse, errorHandlingInterceptor);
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
