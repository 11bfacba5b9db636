/*
 * Supplies GetMessageUseCase to Toothpick, resolving its single dependency, a NewRepository rather
 * than a Repository, from the requesting scope. Every annotation flag is false, so the use case is
 * unscoped and not cached.
 */
package com.selvevik.featuremessages.domain;

import com.selvevik.featuremessages.data.NewRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetMessageUseCase__Factory implements Factory<GetMessageUseCase> {

  @Override
  public GetMessageUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance;

    // A failure to provide NewRepository propagates from getInstance, and no use case is built.
    parentScopeInstance = targetScope.getInstance(NewRepository.class);
    return new GetMessageUseCase(
      (NewRepository) parentScopeInstance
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
