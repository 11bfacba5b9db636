/*
 * Creates a FoundChannelUseCase for Toothpick, passing it the Repository found in the scope that
 * asked for it. All the annotation checks return false, so the factory declares no singleton,
 * releasable or scope binding.
 */
package com.selvevik.featureCreateAndSearch.domain;

import com.selvevik.featureCreateAndSearch.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class FoundChannelUseCase__Factory implements Factory<FoundChannelUseCase> {
  public FoundChannelUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository param1 = (Repository) targetScope.getInstance(Repository.class);
    return new FoundChannelUseCase(param1);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
