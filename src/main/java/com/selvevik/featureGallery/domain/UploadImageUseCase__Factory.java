/*
 * Toothpick factory for UploadImageUseCase that fetches a Repository from the injecting scope and
 * builds the use case around it.
 */
package com.selvevik.featureGallery.domain;

import com.selvevik.featureGallery.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class UploadImageUseCase__Factory implements Factory<UploadImageUseCase> {
  @Override
  public UploadImageUseCase createInstance(Scope scope) {
    // The lookup happens in the scope returned by getTargetScope, here the one passed in.
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new UploadImageUseCase(repository);
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * All five annotation flags are false, so Toothpick applies no singleton or release handling.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
