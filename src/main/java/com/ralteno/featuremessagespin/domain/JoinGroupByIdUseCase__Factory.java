/*
 * Creates JoinGroupByIdUseCase instances for Toothpick, taking the Repository from the scope being
 * resolved and handing it to the constructor.
 */
package com.ralteno.featuremessagespin.domain;

import com.ralteno.featuremessagespin.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class JoinGroupByIdUseCase__Factory implements Factory<JoinGroupByIdUseCase> {
  @Override
  public JoinGroupByIdUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    return new JoinGroupByIdUseCase(repository);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * The incoming scope is returned unchanged, so dependencies are looked up starting exactly where
   * the request came from.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
