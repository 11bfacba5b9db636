/*
 * Builds a GetUsersUseCase around the same Repository interface binding that CreateGroupUseCase
 * receives, looked up in the requesting scope.
 */
package com.selvevik.featureGroupCreate.domain;

import com.selvevik.featureGroupCreate.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetUsersUseCase__Factory implements Factory<GetUsersUseCase> {
  @Override
  public GetUsersUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    // Without singleton marking, each injection gets its own use case, though both use cases may
    // share one repository if the scope keeps a single Repository.
    return new GetUsersUseCase(repository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
