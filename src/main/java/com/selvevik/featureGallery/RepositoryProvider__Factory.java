/*
 * Supplies RepositoryProvider objects to the Toothpick injector, building each one around the
 * gallery NetworkSource found in the requesting scope; since the lookup is by the NetworkSource
 * type, that scope needs a binding for it.
 */
package com.selvevik.featureGallery;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryProvider__Factory implements Factory<RepositoryProvider> {
  @SuppressWarnings("unchecked")
  @Override
  public RepositoryProvider createInstance(Scope scope) {
    Scope toothpick_registry_getScope = getTargetScope(scope);
    com.selvevik.featureGallery.data.NetworkSource NetworkSource = (com.selvevik.featureGallery.data.NetworkSource)toothpick_registry_getScope.getInstance(com.selvevik.featureGallery.data.NetworkSource.class);
    return  new RepositoryProvider(NetworkSource);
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

  /**
   * Returning the argument unchanged means the dependency is resolved, and the object created, in
   * the scope that made the request.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
