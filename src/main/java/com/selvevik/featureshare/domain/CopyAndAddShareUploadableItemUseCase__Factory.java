/*
 * Supplies CopyAndAddShareUploadableItemUseCase instances to Toothpick. createInstance resolves a
 * Repository from the scope it receives and passes it to the constructor, building a new use case
 * on each call. The target scope is the incoming one, and all flag methods return false, so
 * whether the Repository is shared depends on how that scope binds it.
 */
package com.selvevik.featureshare.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class CopyAndAddShareUploadableItemUseCase__Factory implements Factory<CopyAndAddShareUploadableItemUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public CopyAndAddShareUploadableItemUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureshare.data.Repository nameRepository1 = targetScope.getInstance(com.selvevik.featureshare.data.Repository.class);
    return new CopyAndAddShareUploadableItemUseCase(nameRepository1);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
