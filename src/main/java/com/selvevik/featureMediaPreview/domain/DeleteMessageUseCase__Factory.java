/*
 * Builds a DeleteMessageUseCase for the Toothpick injector. It asks the given scope for a
 * Repository and passes it to the constructor. Every flag method answers false, so the use case is
 * not tied to a scope, a singleton or release handling.
 */
package com.selvevik.featureMediaPreview.domain;

import com.selvevik.featureMediaPreview.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class DeleteMessageUseCase__Factory implements Factory<DeleteMessageUseCase> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public DeleteMessageUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup runs in the caller's own scope. If no Repository can be supplied there, it throws
    // before any use case is built.
    Repository repository = targetScope.getInstance(Repository.class);
    return new DeleteMessageUseCase(repository);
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
