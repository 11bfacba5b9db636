/*
 * Supplies LoadChatsUseCase objects to the Toothpick injector, constructing each one around a
 * Repository fetched from the requesting scope; the forward-messages use case factory looks up the
 * same Repository key, so both use cases draw on whatever that scope binds to it.
 */
package com.selvevik.featureForward.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class LoadChatsUseCase__Factory implements Factory<LoadChatsUseCase> {
  @SuppressWarnings("unchecked")
  @Override
  public LoadChatsUseCase createInstance(Scope scope) {
    Scope toothpick_registry_getScope = getTargetScope(scope);
    com.selvevik.featureForward.data.Repository repository = (com.selvevik.featureForward.data.Repository)toothpick_registry_getScope.getInstance(com.selvevik.featureForward.data.Repository.class);
    return  new LoadChatsUseCase(repository);
  }

  /**
   * No annotation flag is set, so this factory marks nothing as singleton, releasable or scoped.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
