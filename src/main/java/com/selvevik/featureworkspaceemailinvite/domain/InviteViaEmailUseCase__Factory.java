/*
 * Creates an InviteViaEmailUseCase for Toothpick and gives it the Repository found in the
 * requesting scope. The scope is passed through unchanged and all flags are false, so each call
 * builds a fresh use case and no scoping is declared.
 */
package com.selvevik.featureworkspaceemailinvite.domain;

import com.selvevik.featureworkspaceemailinvite.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class InviteViaEmailUseCase__Factory implements Factory<InviteViaEmailUseCase> {
  @Override
  public InviteViaEmailUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If Repository cannot be resolved, the failure propagates from here and no use case is
    // created.
    InviteViaEmailUseCase instance = new InviteViaEmailUseCase(
        targetScope.getInstance(Repository.class));
    return instance;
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
