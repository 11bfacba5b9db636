/*
 * Creates GetUnreadMessagesCountUseCase for Toothpick by resolving a ChatModule.InternalCounterId
 * and then a LoadMessagesRepository from the scope it is given, and passing both in that order.
 * Since every annotation flag is false, the instance is not kept as a singleton or bound to a
 * scope.
 */
package com.selvevik.featuremessages.domain;

import com.selvevik.featuremessages.ChatModule;
import com.selvevik.featuremessages.data.load.LoadMessagesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUnreadMessagesCountUseCase__Factory implements Factory<GetUnreadMessagesCountUseCase> {

  @Override
  public GetUnreadMessagesCountUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance;

    parentScopeInstance = targetScope.getInstance(ChatModule.InternalCounterId.class);
    Object parentScopeInstance1;

    parentScopeInstance1 = targetScope.getInstance(LoadMessagesRepository.class);
    // Casts restore the requested types, and the argument order must match the constructor:
    // counter ID first, repository second.
    return new GetUnreadMessagesCountUseCase(
      (ChatModule.InternalCounterId) parentScopeInstance,
      (LoadMessagesRepository) parentScopeInstance1
    );
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
