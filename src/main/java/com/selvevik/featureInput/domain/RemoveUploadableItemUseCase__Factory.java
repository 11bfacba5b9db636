/*
 * Builds a RemoveUploadableItemUseCase for Toothpick from one Repository taken out of the
 * requesting scope.
 */
package com.selvevik.featureInput.domain;

import com.selvevik.featureInput.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class RemoveUploadableItemUseCase__Factory implements Factory<RemoveUploadableItemUseCase> {
  @Override
  public RemoveUploadableItemUseCase createInstance(Scope scope) {
    // The Repository comes from the caller's scope, since getTargetScope returns its argument; a
    // different Repository binding in that scope changes what the use case talks to.
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new RemoveUploadableItemUseCase(repository);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * False flags mean a request is not served from a cached singleton.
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
