/*
 * Produces GetUploadableItemsUseCase objects for Toothpick; its only dependency, a Repository, is
 * resolved from the scope that asks for the use case.
 */
package com.selvevik.featureInput.domain;

import com.selvevik.featureInput.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUploadableItemsUseCase__Factory implements Factory<GetUploadableItemsUseCase> {
  @Override
  public GetUploadableItemsUseCase createInstance(Scope scope) {
    // getTargetScope is the identity here, so no parent or named scope is chosen for the lookup.
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new GetUploadableItemsUseCase(repository);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * All five answers are false: the instance is unscoped and not kept as a singleton.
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
