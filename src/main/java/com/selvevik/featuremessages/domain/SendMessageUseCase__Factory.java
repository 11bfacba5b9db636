/*
 * Supplies Toothpick with SendMessageUseCase instances by resolving a Repository and a
 * MessagesFactory from the requesting scope. All flags return false, so every request builds a
 * new, unscoped use case.
 */
package com.selvevik.featuremessages.domain;

import com.selvevik.featuremessages.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SendMessageUseCase__Factory implements Factory<SendMessageUseCase> {
  @Override
  public SendMessageUseCase createInstance(Scope scope) {
    // Computed once so both dependencies are looked up in the same scope.
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    // Obtained through the scope rather than constructed here, so whatever binding the scope holds
    // for MessagesFactory applies.
    MessagesFactory messagesFactory = targetScope.getInstance(MessagesFactory.class);
    return new SendMessageUseCase(repository, messagesFactory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
