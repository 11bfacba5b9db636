/*
 * Creates a BadRequestErrorParserProvider from the Moshi instance in the requesting scope. Each
 * call builds a new provider; every flag is false.
 */
package com.selvevik.network.di;

import com.squareup.moshi.Moshi;

import toothpick.Factory;
import toothpick.Scope;

public final class BadRequestErrorParserProvider__Factory implements Factory<BadRequestErrorParserProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public BadRequestErrorParserProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Moshi is resolved by type alone, so whatever single Moshi binding is visible from this scope
    // is handed to the parser provider.
    Moshi moshi = targetScope.getInstance(Moshi.class);
    return new BadRequestErrorParserProvider(moshi);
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
