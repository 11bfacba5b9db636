/*
 * Supplies Toothpick with TrackRequiredTargetMessageUseCase instances, which need three
 * dependencies from the requesting scope: a ChatModule.InternalCounterId, a LoadMessagesRepository
 * and a RequiredTargetRepository. They are fetched from one target scope and passed to the
 * constructor in that order. Every flag is false, so each request yields a fresh, unscoped use
 * case.
 */
package com.selvevik.featuremessages.domain;

import com.selvevik.featuremessages.ChatModule;
import com.selvevik.featuremessages.data.load.LoadMessagesRepository;
import com.selvevik.featuremessages.data.requiredtarget.RequiredTargetRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class TrackRequiredTargetMessageUseCase__Factory implements Factory<TrackRequiredTargetMessageUseCase> {
  @Override
  public TrackRequiredTargetMessageUseCase createInstance(Scope scope) {
    // Computed once so all three lookups run against the same scope.
    Scope targetScope = getTargetScope(scope);
    ChatModule.InternalCounterId internalCounterId = targetScope.getInstance(ChatModule.InternalCounterId.class);
    LoadMessagesRepository loadMessagesRepository = targetScope.getInstance(LoadMessagesRepository.class);
    RequiredTargetRepository requiredTargetRepository = targetScope.getInstance(RequiredTargetRepository.class);
    // Argument order must match the constructor: counter id, loading repository, then
    // required-target repository.
    return new TrackRequiredTargetMessageUseCase(internalCounterId, loadMessagesRepository, requiredTargetRepository);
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
    // False means Toothpick builds a new instance for every request.
    return false;
  }
}
