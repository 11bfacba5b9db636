/*
 * Builds a FileCopingImpl in the data.copy package from the FileCreator and the default Android
 * Context found in the given scope. It takes the same two dependencies, in the same order, as the
 * FileCopyingProvider factory.
 */
package com.selvevik.featureFileHelper.data.copy;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class used by Toothpick to instantiate {@link com.selvevik.featureFileHelper.data.copy.FileCopingImpl} instances. */
public final class FileCopingImpl__Factory implements Factory<com.selvevik.featureFileHelper.data.copy.FileCopingImpl> {
  @SuppressWarnings("unchecked")
  @Override public com.selvevik.featureFileHelper.data.copy.FileCopingImpl createInstance(Scope scope) {
    // Resolution happens in the scope passed in. Because every annotation query answers false,
    // Toothpick neither stores the result in that scope nor releases it later, and it calls this
    // method again for each injection.
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureFileHelper.data.creator.FileCreator param1 = (com.selvevik.featureFileHelper.data.creator.FileCreator)targetScope.getInstance(com.selvevik.featureFileHelper.data.creator.FileCreator.class);
    android.content.Context param2 = (android.content.Context)targetScope.getInstance(android.content.Context.class);
    return new com.selvevik.featureFileHelper.data.copy.FileCopingImpl(param1, param2);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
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

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
