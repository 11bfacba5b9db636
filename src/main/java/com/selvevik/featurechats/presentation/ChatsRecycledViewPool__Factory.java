/*
 * Supplies ChatsRecycledViewPool instances to Toothpick through the pool's no-argument
 * constructor, so nothing is read from the scope.
 */
package com.selvevik.featurechats.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatsRecycledViewPool__Factory implements Factory<ChatsRecycledViewPool> {
  @Override
  public ChatsRecycledViewPool createInstance(Scope scope) {
    return new ChatsRecycledViewPool();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags report false, so Toothpick does not cache the pool as a singleton and does not
   * tie it to a scope annotation; each request builds a new pool.
   */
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
