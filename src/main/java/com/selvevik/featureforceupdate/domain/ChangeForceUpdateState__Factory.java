/*
 * Supplies ChangeForceUpdateState to Toothpick by taking the Repository binding from the
 * requesting scope and passing it to the constructor. No scope, singleton or releasable annotation
 * is reported, so this factory does not ask Toothpick to keep the result.
 */
package com.selvevik.featureforceupdate.domain;

import com.selvevik.featureforceupdate.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for {@link ChangeForceUpdateState}.
 */
public final class ChangeForceUpdateState__Factory implements Factory<ChangeForceUpdateState> {
  @Override
  public ChangeForceUpdateState createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Repository is requested by its interface type, so which implementation arrives depends on
    // the scope's binding.
    Repository repository = targetScope.getInstance(Repository.class);
    return new ChangeForceUpdateState(repository);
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
