/*
 * Gives Toothpick a fresh JoinGroupUseCase each time one is injected, wired to the
 * ContactsRepository taken from the current scope. Every annotation flag is false, so nothing is
 * cached or released by scope.
 */
package com.selvevik.featureContacts.domain;

import com.selvevik.featureDataContacts.data.ContactsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class JoinGroupUseCase__Factory implements Factory<JoinGroupUseCase> {
  @Override
  public JoinGroupUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The only dependency is resolved from the scope returned by getTargetScope, which is the
    // scope passed in.
    ContactsRepository repository = targetScope.getInstance(ContactsRepository.class);
    return new JoinGroupUseCase(repository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
}
