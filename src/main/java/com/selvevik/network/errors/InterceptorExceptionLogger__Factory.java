/*
 * Toothpick factory for InterceptorExceptionLogger. It builds a new logger with the no-argument
 * constructor on every request. getTargetScope returns the scope unchanged, and nothing is
 * resolved from it.
 */
package com.selvevik.network.errors;

import toothpick.Factory;
import toothpick.Scope;

public final class InterceptorExceptionLogger__Factory implements Factory<InterceptorExceptionLogger> {
  @Override
  public InterceptorExceptionLogger createInstance(Scope scope) {
    return new InterceptorExceptionLogger();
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
