/*
 * Builds an AddImageUploadableItemUseCase for Toothpick, resolving its single Repository
 * dependency from the scope that requests it.
 */
package com.selvevik.featureInput.domain;

import com.selvevik.featureInput.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class AddImageUploadableItemUseCase__Factory implements Factory<AddImageUploadableItemUseCase> {
  @Override
  public AddImageUploadableItemUseCase createInstance(Scope scope) {
    // Because getTargetScope hands back the same scope, the Repository must be bound in that scope
    // or in one it can reach.
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new AddImageUploadableItemUseCase(repository);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * Every flag below is false, so the use case is not cached as a singleton.
   */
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
