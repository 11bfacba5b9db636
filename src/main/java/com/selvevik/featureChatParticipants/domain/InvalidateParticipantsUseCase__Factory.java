/*
 * Supplies Toothpick with InvalidateParticipantsUseCase instances, each constructed with the
 * Repository resolved from the requesting scope. getTargetScope passes the scope straight through
 * and every flag method returns false, so the injector builds a new instance on each request
 * instead of caching one.
 */
package com.selvevik.featureChatParticipants.domain;

import com.selvevik.featureChatParticipants.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class InvalidateParticipantsUseCase__Factory implements Factory<InvalidateParticipantsUseCase> {

  @Override
  public InvalidateParticipantsUseCase createInstance(Scope scope) {
    // Whichever Repository implementation the scope binds is the one this use case works against.
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new InvalidateParticipantsUseCase(repository);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
}
