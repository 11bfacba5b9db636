/*
 * Creates GetAccountDeactivateStateUseCase under Toothpick, reading the Repository it needs from
 * the requesting scope.
 */
package com.selvevik.featurechats.domain;

import com.selvevik.featurechats.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetAccountDeactivateStateUseCase__Factory implements Factory<GetAccountDeactivateStateUseCase> {
  @Override
  public GetAccountDeactivateStateUseCase createInstance(Scope scope) {
    // The target scope is the one passed in, unchanged, so the Repository lookup runs against the
    // caller's scope.
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    GetAccountDeactivateStateUseCase getAccountDeactivateStateUseCase = new GetAccountDeactivateStateUseCase(repository);
    return getAccountDeactivateStateUseCase;
  }

  /**
   * Each of these checks returns false, so the use case carries no singleton, releasable or scope
   * annotation.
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

  /**
   * The scope comes back as given, with no annotated scope to redirect creation.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
