/*
 * Builds UpdateCurAccountUseCase for Toothpick by taking an AccountsRepository from the scope it
 * is given and passing it to the constructor. getTargetScope returns its argument and every
 * annotation flag returns false, so the lookup runs in the caller's scope.
 */
package com.selvevik.featureSettingsProfile.domain;

import com.selvevik.featureDataAccounts.data.AccountsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateCurAccountUseCase__Factory implements Factory<UpdateCurAccountUseCase> {
  @Override public UpdateCurAccountUseCase createInstance(Scope scope) {
    // If the scope cannot supply AccountsRepository, the call fails here and the constructor never
    // runs.
    AccountsRepository accountsRepository = getTargetScope(scope).getInstance(AccountsRepository.class);
    return new UpdateCurAccountUseCase(accountsRepository);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
