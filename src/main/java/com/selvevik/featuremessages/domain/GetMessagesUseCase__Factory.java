/*
 * Builds GetMessagesUseCase for Toothpick from three dependencies: a ChatModule.InternalCounterId,
 * a LoadMessagesRepository and a RequiredTargetRepository. They are resolved one by one from the
 * same target scope, in constructor order, then cast back and passed in. All annotation flags are
 * false, so each request gets a fresh use case.
 */
package com.selvevik.featuremessages.domain;

import com.selvevik.featuremessages.ChatModule;
import com.selvevik.featuremessages.data.load.LoadMessagesRepository;
import com.selvevik.featuremessages.data.requiredtarget.RequiredTargetRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetMessagesUseCase__Factory implements Factory<GetMessagesUseCase> {

  @Override
  public GetMessagesUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance;

    parentScopeInstance = targetScope.getInstance(ChatModule.InternalCounterId.class);
    Object parentScopeInstance1;

    parentScopeInstance1 = targetScope.getInstance(LoadMessagesRepository.class);
    Object parentScopeInstance2;

    // This is the third and last lookup; if it fails, the two values already fetched go unused and
    // no use case is constructed.
    parentScopeInstance2 = targetScope.getInstance(RequiredTargetRepository.class);
    return new GetMessagesUseCase(
      (ChatModule.InternalCounterId) parentScopeInstance,
      (LoadMessagesRepository) parentScopeInstance1,
      (RequiredTargetRepository) parentScopeInstance2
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
