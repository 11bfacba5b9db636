/*
 * Creates a MessageDeletedUseCase by resolving a Repository from the requesting scope and passing
 * it to the constructor. Each flag method returns false, so Toothpick sees no scope, singleton or
 * releasable annotation on the class.
 */
package com.selvevik.featureNotificationMessage.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class MessageDeletedUseCase__Factory implements Factory<MessageDeletedUseCase> {

  @Override
  public MessageDeletedUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Repository is looked up in targetScope, which is the incoming scope itself.
    com.selvevik.featureNotificationMessage.data.Repository repository = targetScope.getInstance(com.selvevik.featureNotificationMessage.data.Repository.class);
    return new MessageDeletedUseCase(repository);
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
