/*
 * Creates an ErrorInterceptorProvider from a BadRequestErrorParser and an
 * InterceptorExceptionLogger, both fetched from the requesting scope. Each call builds a new
 * provider, and no flag asks Toothpick for caching.
 */
package com.selvevik.network.di;

import com.selvevik.network.errors.BadRequestErrorParser;
import com.selvevik.network.errors.InterceptorExceptionLogger;

import toothpick.Factory;
import toothpick.Scope;

public final class ErrorInterceptorProvider__Factory implements Factory<ErrorInterceptorProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public ErrorInterceptorProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The parser is requested by its own type, so whatever is bound to BadRequestErrorParser must
    // be visible from this scope for this lookup to succeed.
    BadRequestErrorParser badRequestErrorParser = targetScope.getInstance(BadRequestErrorParser.class);
    // Fetched after the parser; both must resolve before the constructor runs.
    InterceptorExceptionLogger interceptorExceptionLogger = targetScope.getInstance(InterceptorExceptionLogger.class);
    return new ErrorInterceptorProvider(badRequestErrorParser, interceptorExceptionLogger);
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
