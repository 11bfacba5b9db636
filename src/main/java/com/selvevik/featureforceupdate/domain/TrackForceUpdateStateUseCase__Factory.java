/*
 * Creates TrackForceUpdateStateUseCase for Toothpick from the Repository bound in the requesting
 * scope. getTargetScope hands back its argument, and every annotation check is false, so this
 * factory caches nothing.
 */
package com.selvevik.featureforceupdate.domain;

import com.selvevik.featureforceupdate.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for {@link TrackForceUpdateStateUseCase}.
 */
public final class TrackForceUpdateStateUseCase__Factory implements Factory<TrackForceUpdateStateUseCase> {
  @Override
  public TrackForceUpdateStateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Looked up by the Repository interface. The implementation, and whether it is shared with the
    // other force update use cases, comes from the scope's binding.
    Repository repository = targetScope.getInstance(Repository.class);
    return new TrackForceUpdateStateUseCase(repository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
