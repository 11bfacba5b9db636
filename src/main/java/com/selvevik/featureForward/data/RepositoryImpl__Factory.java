/*
 * Supplies RepositoryImpl objects to the Toothpick injector by resolving its three collaborators,
 * a database source, a network source and a chat mapper, from the caller's scope and passing them
 * to the constructor in that order. A new RepositoryImpl is built on every call, and the
 * annotation flags all answer false.
 */
package com.selvevik.featureForward.data;

import toothpick.Factory;
import toothpick.Scope;

public final class RepositoryImpl__Factory implements Factory<RepositoryImpl> {
  @SuppressWarnings("unchecked")
  @Override
  public RepositoryImpl createInstance(Scope scope) {
    Scope toothpick_registry_getScope = getTargetScope(scope);
    // Each dependency is looked up by its declared type, so the scope must hold bindings keyed by
    // DataBaseSource and NetworkSource themselves, not only by their implementations.
    com.selvevik.featureForward.data.DataBaseSource DataBaseSource = (com.selvevik.featureForward.data.DataBaseSource)toothpick_registry_getScope.getInstance(com.selvevik.featureForward.data.DataBaseSource.class);
    com.selvevik.featureForward.data.NetworkSource NetworkSource = (com.selvevik.featureForward.data.NetworkSource)toothpick_registry_getScope.getInstance(com.selvevik.featureForward.data.NetworkSource.class);
    com.selvevik.featureForward.data.mappers.ChatMapper ChatMapper = (com.selvevik.featureForward.data.mappers.ChatMapper)toothpick_registry_getScope.getInstance(com.selvevik.featureForward.data.mappers.ChatMapper.class);
    return  new RepositoryImpl(DataBaseSource, NetworkSource, ChatMapper);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
