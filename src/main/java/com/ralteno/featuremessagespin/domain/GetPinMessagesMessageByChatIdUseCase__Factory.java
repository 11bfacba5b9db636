/*
 * Builds a GetPinMessagesMessageByChatIdUseCase for Toothpick. It pulls a Repository out of the
 * requesting scope and passes it to the constructor, and every createInstance call yields a new
 * object.
 */
package com.ralteno.featuremessagespin.domain;

import com.ralteno.featuremessagespin.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPinMessagesMessageByChatIdUseCase__Factory implements Factory<GetPinMessagesMessageByChatIdUseCase> {
  @Override
  public GetPinMessagesMessageByChatIdUseCase createInstance(Scope scope) {
    // getTargetScope hands back the same scope. Repository must therefore be resolvable from the
    // scope that asked, or from one of its parents.
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    return new GetPinMessagesMessageByChatIdUseCase(repository);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
