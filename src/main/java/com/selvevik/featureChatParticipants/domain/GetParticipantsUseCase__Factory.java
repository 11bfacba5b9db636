/*
 * Creates GetParticipantsUseCase objects for Toothpick, each holding the Repository bound in the
 * scope that requests it. With the scope returned as is and every flag method false, the injector
 * makes a separate instance for each injection point.
 */
package com.selvevik.featureChatParticipants.domain;

import com.selvevik.featureChatParticipants.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class GetParticipantsUseCase__Factory implements Factory<GetParticipantsUseCase> {

  @Override
  public GetParticipantsUseCase createInstance(Scope scope) {
    // The lookup is by the Repository interface, and a missing binding makes it fail before the
    // use case is constructed.
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new GetParticipantsUseCase(repository);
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
