/*
 * Creates an AuthenticatorSse from the AuthHolder bound in the requesting scope. All flags are
 * false, so unlike Authenticator, which is kept in the root scope, nothing here asks Toothpick to
 * hold an instance.
 */
package com.selvevik.network;

import com.selvevik.network.auth.AuthHolder;

import toothpick.Factory;
import toothpick.Scope;

public final class AuthenticatorSse__Factory implements Factory<AuthenticatorSse> {
  @Override
  @SuppressWarnings("unchecked")
  public AuthenticatorSse createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The AuthHolder comes from this scope or a parent; whichever binding Toothpick finds first is
    // used.
    AuthHolder authHolder = targetScope.getInstance(AuthHolder.class);
    return new AuthenticatorSse(authHolder);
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
