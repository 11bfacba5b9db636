/*
 * Assembles RepositoryImpl for Toothpick from the force update preferences and a network data
 * source, both taken from the same requesting scope. The annotation flags are all false, so the
 * repository is built fresh on each call and is not cached by this factory.
 */
package com.selvevik.featureforceupdate.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for {@link RepositoryImpl}.
 */
public final class RepositoryImpl__Factory implements Factory<RepositoryImpl> {
  @Override
  public RepositoryImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ForceUpdatePreferences forceUpdatePreferences = targetScope.getInstance(ForceUpdatePreferences.class);
    // Requested by the NetworkDataSource interface, not the implementation, so the concrete class
    // comes from the scope's binding for that interface.
    NetworkDataSource networkDataSource = targetScope.getInstance(NetworkDataSource.class);
    return new RepositoryImpl(forceUpdatePreferences, networkDataSource);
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
