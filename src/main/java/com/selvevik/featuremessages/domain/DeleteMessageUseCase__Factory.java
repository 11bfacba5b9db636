/*
 * Lets the Toothpick injector build DeleteMessageUseCase: createInstance fetches a Repository from
 * the scope it is given and passes it to the constructor. Every annotation check returns false, so
 * Toothpick treats the class as unscoped and neither keeps the result as a singleton nor marks it
 * releasable.
 */
package com.selvevik.featuremessages.domain;

import com.selvevik.featuremessages.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class DeleteMessageUseCase__Factory implements Factory<DeleteMessageUseCase> {

  @Override
  public DeleteMessageUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentScopeInstance;

    // getTargetScope hands back the same scope, so the Repository comes from the requesting scope
    // or its parents.
    parentScopeInstance = targetScope.getInstance(Repository.class);
    return new DeleteMessageUseCase(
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
