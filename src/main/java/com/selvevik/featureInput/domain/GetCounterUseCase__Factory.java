/*
 * Supplies GetCounterUseCase instances to Toothpick, pulling one Repository from the requesting
 * scope into the constructor.
 */
package com.selvevik.featureInput.domain;

import com.selvevik.featureInput.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCounterUseCase__Factory implements Factory<GetCounterUseCase> {
  @Override
  public GetCounterUseCase createInstance(Scope scope) {
    // Lookup goes through getTargetScope, which returns the scope unchanged, so the binding
    // visible to the caller is used.
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new GetCounterUseCase(repository);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * No annotation flag is set, so Toothpick does not hold on to the created instance.
   */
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
