/*
 * Lets the Toothpick injector build a SendSmsUseCase by resolving a Repository in the requesting
 * scope and passing it to the constructor.
 */
package com.selvevik.feature.auth.domain;

import com.selvevik.feature.auth.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SendSmsUseCase__Factory implements Factory<SendSmsUseCase> {
  @Override
  public SendSmsUseCase createInstance(Scope scope) {
    // Dependencies are resolved in the caller's scope, because getTargetScope returns it
    // unchanged.
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(com.selvevik.feature.auth.data.Repository.class);
    return new SendSmsUseCase(repository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags report false, so the use case is unscoped and a new instance is made per request.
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
