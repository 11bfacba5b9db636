/*
 * Creates an HttpLoggingInterceptorProvider, which takes no dependencies. All flags are false.
 */
package com.selvevik.network.di;

import toothpick.Factory;
import toothpick.Scope;

public final class HttpLoggingInterceptorProvider__Factory implements Factory<HttpLoggingInterceptorProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public HttpLoggingInterceptorProvider createInstance(Scope scope) {
    // Nothing is injected, so createInstance never reads the scope and does not call
    // getTargetScope.
    return new HttpLoggingInterceptorProvider();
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
