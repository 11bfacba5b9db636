/*
 * Builds GetChatUseCase objects for Toothpick by passing the constructor the Repository found in
 * the scope it is asked from. getTargetScope returns that same scope and every flag method returns
 * false, so each injection produces a fresh instance.
 */
package com.selvevik.featureChatParticipants.domain;

import com.selvevik.featureChatParticipants.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class GetChatUseCase__Factory implements Factory<GetChatUseCase> {

  @Override
  public GetChatUseCase createInstance(Scope scope) {
    // If no Repository is bound in this scope or above it, the lookup fails and no use case is
    // created.
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new GetChatUseCase(repository);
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
