/*
 * Creates a ReadMessageUseCase by looking up a Repository in the requesting scope and handing it
 * to the constructor. Every annotation flag returns false, so the class is reported as carrying no
 * scope, singleton or releasable marker.
 */
package com.selvevik.featureNotificationMessage.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class ReadMessageUseCase__Factory implements Factory<ReadMessageUseCase> {

  @Override
  public ReadMessageUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Repository comes from targetScope, the same scope the use case was requested from.
    com.selvevik.featureNotificationMessage.data.Repository repository = targetScope.getInstance(com.selvevik.featureNotificationMessage.data.Repository.class);
    return new ReadMessageUseCase(repository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

}
