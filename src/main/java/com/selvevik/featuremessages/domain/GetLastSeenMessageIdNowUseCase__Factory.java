/*
 * Builds GetLastSeenMessageIdNowUseCase for Toothpick from two dependencies, a
 * ChatModule.InternalCounterId and a LoadMessagesRepository. Both are fetched from the same target
 * scope, in the same order the constructor takes them. All annotation flags are false, so the
 * result is not cached in a scope.
 */
package com.selvevik.featuremessages.domain;

import com.selvevik.featuremessages.ChatModule;
import com.selvevik.featuremessages.data.load.LoadMessagesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetLastSeenMessageIdNowUseCase__Factory implements Factory<GetLastSeenMessageIdNowUseCase> {

  @Override
  public GetLastSeenMessageIdNowUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance;

    // The counter ID is fetched first because it is the constructor's first argument; if this
    // lookup throws, the repository is never requested.
    parentScopeInstance = targetScope.getInstance(ChatModule.InternalCounterId.class);
    Object parentScopeInstance1;

    parentScopeInstance1 = targetScope.getInstance(LoadMessagesRepository.class);
    return new GetLastSeenMessageIdNowUseCase(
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
