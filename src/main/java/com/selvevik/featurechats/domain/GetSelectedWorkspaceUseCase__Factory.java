/*
 * Lets Toothpick construct GetSelectedWorkspaceUseCase by pulling a Repository from the requesting
 * scope and passing it to the constructor.
 */
package com.selvevik.featurechats.domain;

import com.selvevik.featurechats.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetSelectedWorkspaceUseCase__Factory implements Factory<GetSelectedWorkspaceUseCase> {
  @Override
  public GetSelectedWorkspaceUseCase createInstance(Scope scope) {
    // The target scope is simply the scope given, so the Repository comes from the caller's scope.
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    GetSelectedWorkspaceUseCase getSelectedWorkspaceUseCase = new GetSelectedWorkspaceUseCase(repository);
    return getSelectedWorkspaceUseCase;
  }

  /**
   * These methods all return false, so the class declares no singleton, releasable or scope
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
   * The scope is returned as is, which matches the absence of a scope annotation.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
