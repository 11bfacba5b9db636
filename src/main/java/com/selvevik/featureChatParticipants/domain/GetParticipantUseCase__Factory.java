/*
 * Gives Toothpick a new GetParticipantUseCase on every request, created from the Repository
 * resolved in the requesting scope. Since the scope is not redirected and all five flag methods
 * return false, instances are neither shared as singletons nor marked releasable.
 */
package com.selvevik.featureChatParticipants.domain;

import com.selvevik.featureChatParticipants.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class GetParticipantUseCase__Factory implements Factory<GetParticipantUseCase> {

  @Override
  public GetParticipantUseCase createInstance(Scope scope) {
    // The Repository comes from whatever binding the given scope or an ancestor provides for that
    // interface.
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new GetParticipantUseCase(repository);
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
