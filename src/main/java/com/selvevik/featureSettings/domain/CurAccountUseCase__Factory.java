/*
 * Supplies CurAccountUseCase instances to Toothpick: createInstance resolves a Repository from the
 * target scope and hands it to the constructor. Each has…Annotation method returns false, telling
 * Toothpick the type carries no scope, singleton or releasable marking.
 */
package com.selvevik.featureSettings.domain;

import com.selvevik.featureSettings.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class CurAccountUseCase__Factory implements Factory<CurAccountUseCase> {
  @Override
  public CurAccountUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Repository here is the featureSettings.data type, resolved from the same scope the factory
    // was asked to use.
    Repository param1 = (Repository) targetScope.getInstance(Repository.class);
    return new CurAccountUseCase(param1);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
