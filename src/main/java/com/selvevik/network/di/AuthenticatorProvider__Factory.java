/*
 * Hands Toothpick a new AuthenticatorProvider on each call, built from the AuthHolder in the
 * requesting scope. All flags are false.
 */
package com.selvevik.network.di;

import com.selvevik.network.auth.AuthHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthenticatorProvider__Factory implements Factory<AuthenticatorProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public AuthenticatorProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Unlike Authenticator__Factory, which resolves from the root scope, this lookup starts at the
    // caller's scope. A child scope's own AuthHolder binding would therefore be used here.
    AuthHolder authHolder = targetScope.getInstance(AuthHolder.class);
    return new AuthenticatorProvider(authHolder);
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
