/*
 * Supplies Toothpick with TrackTargetMessageUseCase instances, drawing a
 * ChatModule.InternalCounterId, a LoadMessagesRepository and an AccountsStore from the requesting
 * scope. The three values are passed to the constructor in that order. All annotation flags return
 * false, so instances are neither cached nor bound to a particular scope.
 */
package com.selvevik.featuremessages.domain;

import com.selvevik.db.keystore.AccountsStore;
import com.selvevik.featuremessages.ChatModule;
import com.selvevik.featuremessages.data.load.LoadMessagesRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class TrackTargetMessageUseCase__Factory implements Factory<TrackTargetMessageUseCase> {
  @Override
  public TrackTargetMessageUseCase createInstance(Scope scope) {
    // Computed once so all three dependencies are resolved from the same scope.
    Scope targetScope = getTargetScope(scope);
    ChatModule.InternalCounterId internalCounterId = targetScope.getInstance(ChatModule.InternalCounterId.class);
    LoadMessagesRepository loadMessagesRepository = targetScope.getInstance(LoadMessagesRepository.class);
    // AccountsStore is the only dependency here from outside the featuremessages package.
    AccountsStore accountsStore = targetScope.getInstance(AccountsStore.class);
    return new TrackTargetMessageUseCase(internalCounterId, loadMessagesRepository, accountsStore);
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
    // False makes every injection request produce its own use case.
    return false;
  }
}
