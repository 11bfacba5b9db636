/*
 * Produces UpdateInviteLinkUseCase for Toothpick: createInstance resolves Repository in the
 * requesting scope and passes it to the constructor. The repository is looked up on every call
 * rather than stored in the factory. The five flags returning false leave the use case unscoped,
 * and each createInstance call returns a new instance.
 */
package com.selvevik.featureworkspacelinkinvite.domain;

import com.selvevik.featureworkspacelinkinvite.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class UpdateInviteLinkUseCase__Factory implements Factory<UpdateInviteLinkUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public UpdateInviteLinkUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository repository = (Repository) targetScope.getInstance(Repository.class);
    UpdateInviteLinkUseCase updateInviteLinkUseCase = new UpdateInviteLinkUseCase(
      repository
    );
    return updateInviteLinkUseCase;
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
