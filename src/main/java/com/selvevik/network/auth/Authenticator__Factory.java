/*
 * Creates one Authenticator for the whole injector tree, from the AuthHolder bound in the root
 * scope.
 */
package com.selvevik.network.auth;

import toothpick.Factory;
import toothpick.Scope;

public final class Authenticator__Factory implements Factory<Authenticator> {
  @Override
  @SuppressWarnings("unchecked")
  public Authenticator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AuthHolder authHolder = targetScope.getInstance(AuthHolder.class);
    return new Authenticator(authHolder);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Creation is moved to the root scope, so the AuthHolder lookup also runs there and ignores
    // bindings made only in child scopes.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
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
    // Together with the scope flag, this tells Toothpick to keep a single instance in the root
    // scope and return it to every later request.
    return true;
  }
}
