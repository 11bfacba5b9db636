/*
 * Supplies GetGroupInviteLinkByIdUseCase to Toothpick: createInstance fetches a Repository from
 * the given scope and passes it in. Every annotation check returns false, so the use case is
 * unscoped and not kept as a singleton.
 */
package com.selvevik.featuremessages.domain;

import com.selvevik.featuremessages.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetGroupInviteLinkByIdUseCase__Factory implements Factory<GetGroupInviteLinkByIdUseCase> {

  @Override
  public GetGroupInviteLinkByIdUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance;

    parentScopeInstance = targetScope.getInstance(Repository.class);
    return new GetGroupInviteLinkByIdUseCase(
      (Repository) parentScopeInstance
    );
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope currentScope) {
    return currentScope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Because both singleton flags are false, Toothpick does not reuse the result, and each request
   * through this factory yields a new use case.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
