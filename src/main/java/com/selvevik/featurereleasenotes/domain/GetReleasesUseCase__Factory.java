package com.selvevik.featurereleasenotes.domain;

import com.selvevik.featurereleasenotes.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates instances of resolvable objects according to mappings defined in toothpick modules. It is
 * also possible to manually add mappings via {@link toothpick.Registry}.
 * <p>
 * This class is not able to process generics (injectee or dependencies). As a convention it has the
 * name of the injectee with the "__Factory" suffix. It  implements {@link toothpick.Factory} which
 * provides a method to create an instance of T.
 * There is no need to create it manually, creation is done via reflection at runtime.
 */
public final class GetReleasesUseCase__Factory implements Factory<GetReleasesUseCase> {

  @Override
  public GetReleasesUseCase createInstance(Scope scope) {
    // The Repository interface is resolved in the calling scope, which must bind it to an
    // implementation such as RepositoryImpl.
    Repository targetRepository = getTargetScope(scope).getInstance(com.selvevik.featurereleasenotes.data.Repository.class);
    
    // Each request yields a new use case, since no singleton flag is set.
    return new GetReleasesUseCase(targetRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so the scope neither caches nor releases instances.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
