/*
 * Produces GetCurrentAccountUseCase through Toothpick, fetching its one Repository dependency from
 * the current scope.
 */
package com.selvevik.featurechats.domain;

import com.selvevik.featurechats.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetCurrentAccountUseCase__Factory implements Factory<GetCurrentAccountUseCase> {
  @Override
  public GetCurrentAccountUseCase createInstance(Scope scope) {
    // Because getTargetScope hands back its argument, Repository is resolved in the same scope
    // that requested the use case.
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    GetCurrentAccountUseCase getCurrentAccountUseCase = new GetCurrentAccountUseCase(repository);
    return getCurrentAccountUseCase;
  }

  /**
   * None of the annotation flags is set, so Toothpick is not told to cache the instance or bind it
   * to a named scope.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
