/*
 * Builds RepositoryImp for Toothpick by resolving a NetworkSource from the given scope and handing
 * it to the constructor.
 */
package com.selvevik.featureGallery.data;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link com.selvevik.featureGallery.data.RepositoryImp}. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryImp__Factory implements Factory<RepositoryImp> {
  @Override
  public RepositoryImp createInstance(Scope scope) {
    // The request is for the NetworkSource interface type, so the repository receives whichever
    // implementation the scope binds to that type.
    NetworkSource networkSource = getTargetScope(scope).getInstance(NetworkSource.class);
    return new RepositoryImp(networkSource);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  // Every marker query returns false, which leaves the repository unscoped.
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
