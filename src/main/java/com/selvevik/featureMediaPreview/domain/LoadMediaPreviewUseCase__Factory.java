/*
 * Supplies Toothpick with LoadMediaPreviewUseCase objects. Each is constructed around a Repository
 * looked up in the scope passed to createInstance, and all the flag methods answer false.
 */
package com.selvevik.featureMediaPreview.domain;

import com.selvevik.featureMediaPreview.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class LoadMediaPreviewUseCase__Factory implements Factory<LoadMediaPreviewUseCase> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public LoadMediaPreviewUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    // Every call to createInstance constructs a fresh use case object around the Repository that
    // the scope returns.
    return new LoadMediaPreviewUseCase(repository);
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
