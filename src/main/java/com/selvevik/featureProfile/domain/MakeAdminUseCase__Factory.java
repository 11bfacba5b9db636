/*
 * Builds MakeAdminUseCase for Toothpick, resolving its single Repository dependency from the scope
 * passed to createInstance.
 */
package com.selvevik.featureProfile.domain;

import com.selvevik.featureProfile.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class MakeAdminUseCase__Factory implements Factory<MakeAdminUseCase> {
  @Override
  public MakeAdminUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository repository = targetScope.getInstance(Repository.class);
    return new MakeAdminUseCase(repository);
  }

  /**
   * Returning the incoming scope keeps resolution and creation in the scope the injector asked
   * from.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false, this factory gives Toothpick no scope, singleton or releasable marker
   * for the product.
   */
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
