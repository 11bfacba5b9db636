/*
 * Produces a GetChannelsSearchResultsUseCase for Toothpick by asking the requesting scope for a
 * Repository and passing it to the constructor. Each annotation check returns false, so no
 * singleton, releasable or scope binding is declared.
 */
package com.selvevik.featureCreateAndSearch.domain;

import com.selvevik.featureCreateAndSearch.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class GetChannelsSearchResultsUseCase__Factory implements Factory<GetChannelsSearchResultsUseCase> {
  public GetChannelsSearchResultsUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository param1 = (Repository) targetScope.getInstance(Repository.class);
    return new GetChannelsSearchResultsUseCase(param1);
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
