/*
 * Supplies GetExternalInviteLinkUseCase to Toothpick by resolving Repository from the scope that
 * asked and wrapping it in a new use case. getTargetScope hands back that same scope, and every
 * has-annotation query answers false. So the factory neither redirects resolution to another scope
 * nor asks Toothpick to keep the instance.
 */
package com.selvevik.featureworkspacelinkinvite.domain;

import com.selvevik.featureworkspacelinkinvite.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetExternalInviteLinkUseCase__Factory implements Factory<GetExternalInviteLinkUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public GetExternalInviteLinkUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository repository = (Repository) targetScope.getInstance(Repository.class);
    GetExternalInviteLinkUseCase getExternalInviteLinkUseCase = new GetExternalInviteLinkUseCase(
      repository
    );
    return getExternalInviteLinkUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
