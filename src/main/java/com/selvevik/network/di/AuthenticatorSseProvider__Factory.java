/*
 * Hands Toothpick a new AuthenticatorSseProvider on each call, built from the AuthHolder in the
 * requesting scope. All flags are false, so nothing is requested to be cached.
 */
package com.selvevik.network.di;

import com.selvevik.network.auth.AuthHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthenticatorSseProvider__Factory implements Factory<AuthenticatorSseProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public AuthenticatorSseProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup runs from the caller's scope, so it sees the same AuthHolder binding that
    // AuthenticatorProvider__Factory would see from that scope.
    AuthHolder authHolder = targetScope.getInstance(AuthHolder.class);
    return new AuthenticatorSseProvider(authHolder);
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
