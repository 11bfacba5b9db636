/*
 * Creates GetCurrentUserAccountUseCase for Toothpick, taking the Repository bound in the calling
 * scope and passing it as the only constructor argument. All annotation flags are false, so no
 * caching is requested. Each createInstance call yields a separate use case, while the Repository
 * it wraps comes from whatever binding the scope holds.
 */
package com.selvevik.featureworkspacelinkinvite.domain;

import com.selvevik.featureworkspacelinkinvite.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCurrentUserAccountUseCase__Factory implements Factory<GetCurrentUserAccountUseCase> {
  @Override
  @SuppressWarnings("unchecked")
  public GetCurrentUserAccountUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository repository = (Repository) targetScope.getInstance(Repository.class);
    GetCurrentUserAccountUseCase getCurrentUserAccountUseCase = new GetCurrentUserAccountUseCase(
      repository
    );
    return getCurrentUserAccountUseCase;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
