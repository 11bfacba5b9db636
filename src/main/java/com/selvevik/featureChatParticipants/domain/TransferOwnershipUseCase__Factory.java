/*
 * Supplies Toothpick with TransferOwnershipUseCase instances, each created around the Repository
 * resolved in the scope that asks for it. The scope is not redirected and all five flag methods
 * return false, so the injector creates a fresh instance on every injection.
 */
package com.selvevik.featureChatParticipants.domain;

import com.selvevik.featureChatParticipants.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class TransferOwnershipUseCase__Factory implements Factory<TransferOwnershipUseCase> {

  @Override
  public TransferOwnershipUseCase createInstance(Scope scope) {
    // If the scope and its ancestors bind no Repository, this lookup fails and no use case is
    // built.
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new TransferOwnershipUseCase(repository);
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
