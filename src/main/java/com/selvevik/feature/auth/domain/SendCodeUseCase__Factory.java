/*
 * Lets the Toothpick injector build a SendCodeUseCase from a Repository looked up in the scope
 * that requests it.
 */
package com.selvevik.feature.auth.domain;

import com.selvevik.feature.auth.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SendCodeUseCase__Factory implements Factory<SendCodeUseCase> {
  @Override
  public SendCodeUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument, so the lookup runs in the caller's scope.
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(com.selvevik.feature.auth.data.Repository.class);
    return new SendCodeUseCase(repository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, so Toothpick neither caches the instance in a scope nor releases it, and
   * each request builds a fresh one.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
