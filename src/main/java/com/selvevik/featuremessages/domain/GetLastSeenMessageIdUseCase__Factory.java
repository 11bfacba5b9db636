/*
 * Creates GetLastSeenMessageIdUseCase on Toothpick's request. createInstance resolves a
 * ChatModule.InternalCounterId, then a LoadMessagesRepository, from the scope it receives and
 * passes them in that order. No singleton, scope or releasable annotation is reported.
 */
package com.selvevik.featuremessages.domain;

import com.selvevik.featuremessages.ChatModule;
import com.selvevik.featuremessages.data.load.LoadMessagesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetLastSeenMessageIdUseCase__Factory implements Factory<GetLastSeenMessageIdUseCase> {

  @Override
  public GetLastSeenMessageIdUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance;

    parentScopeInstance = targetScope.getInstance(ChatModule.InternalCounterId.class);
    Object parentScopeInstance1;

    // This second lookup uses the same target scope as the first, so both dependencies come from
    // the scope that asked for the use case or its parents.
    parentScopeInstance1 = targetScope.getInstance(LoadMessagesRepository.class);
    return new GetLastSeenMessageIdUseCase(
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
