/*
 * Creates a CreateGroupUseCase by resolving the group-create Repository interface from the
 * requesting scope. Which repository class it receives depends on that scope's binding for
 * Repository.
 */
package com.selvevik.featureGroupCreate.domain;

import com.selvevik.featureGroupCreate.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateGroupUseCase__Factory implements Factory<CreateGroupUseCase> {
  @Override
  public CreateGroupUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    return new CreateGroupUseCase(repository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope annotation is declared, so the factory hands back the caller's scope instead of
    // searching for an annotated one.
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
