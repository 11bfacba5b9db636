/*
 * Supplies Toothpick with TrackMessagesChangesUseCase instances, pulling a
 * ChatModule.InternalCounterId and a LoadMessagesRepository from the requesting scope. The
 * constructor takes them in that order. All annotation flags are false, so each request yields a
 * separate, unscoped use case.
 */
package com.selvevik.featuremessages.domain;

import com.selvevik.featuremessages.ChatModule;
import com.selvevik.featuremessages.data.load.LoadMessagesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class TrackMessagesChangesUseCase__Factory implements Factory<TrackMessagesChangesUseCase> {
  @Override
  public TrackMessagesChangesUseCase createInstance(Scope scope) {
    // Resolved once and shared by both lookups, so the counter id and repository come from the
    // same scope.
    Scope targetScope = getTargetScope(scope);
    ChatModule.InternalCounterId internalCounterId = targetScope.getInstance(ChatModule.InternalCounterId.class);
    LoadMessagesRepository loadMessagesRepository = targetScope.getInstance(LoadMessagesRepository.class);
    return new TrackMessagesChangesUseCase(internalCounterId, loadMessagesRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The passed scope is kept as is, consistent with hasScopeAnnotation returning false.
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
    // False means no instance is cached between requests.
    return false;
  }
}
