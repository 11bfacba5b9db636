/*
 * Creates a RepositoryImpl for Toothpick, wiring it to a DataBaseSource, a NetworkSource and a
 * Mapper taken from the scope that asks for the repository.
 */
package com.selvevik.featureworkspacemember.data;

import com.selvevik.featureworkspacemember.data.mapper.Mapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class RepositoryImpl__Factory implements Factory<com.selvevik.featureworkspacemember.data.RepositoryImpl> {
  @Override 
  public com.selvevik.featureworkspacemember.data.RepositoryImpl createInstance(Scope scope) {
     // The three lookups use the interface types DataBaseSource and NetworkSource rather than
     // their Impl classes, so whatever those types are bound to in this scope is what the
     // repository receives.
     Scope targetScope = getTargetScope(scope);
    return new com.selvevik.featureworkspacemember.data.RepositoryImpl(
        targetScope.getInstance(DataBaseSource.class),
        targetScope.getInstance(NetworkSource.class),
        targetScope.getInstance(Mapper.class)
    );
  }

  /**
   * Injects from the caller's scope itself, consistent with the all-false annotation flags that
   * declare no scope or singleton binding.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
