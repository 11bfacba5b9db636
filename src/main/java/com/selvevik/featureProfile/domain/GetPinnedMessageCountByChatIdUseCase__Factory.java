/*
 * Builds GetPinnedMessageCountByChatIdUseCase for Toothpick with the Repository that the given
 * scope resolves.
 */
package com.selvevik.featureProfile.domain;

import com.selvevik.featureProfile.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPinnedMessageCountByChatIdUseCase__Factory implements Factory<GetPinnedMessageCountByChatIdUseCase> {
  @Override
  public GetPinnedMessageCountByChatIdUseCase createInstance(Scope scope) {
    // The lookup is by the Repository type, so the instance handed over is whichever
    // implementation the scope binds to it; if that lookup fails, no use case is constructed.
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    return new GetPinnedMessageCountByChatIdUseCase(repository);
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
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
