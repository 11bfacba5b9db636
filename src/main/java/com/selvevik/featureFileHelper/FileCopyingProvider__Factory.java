/*
 * Creates a FileCopyingProvider from a FileCreator and the unnamed Android Context, both resolved
 * from the scope Toothpick supplies. Its dependencies and lookups match those of the
 * FileCopingImpl factory in the copy package, so both classes can be built from the same scope
 * bindings.
 */
package com.selvevik.featureFileHelper;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class used by Toothpick to instantiate {@link com.selvevik.featureFileHelper.FileCopyingProvider} instances. */
public final class FileCopyingProvider__Factory implements Factory<com.selvevik.featureFileHelper.FileCopyingProvider> {
  @SuppressWarnings("unchecked")
  @Override public com.selvevik.featureFileHelper.FileCopyingProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureFileHelper.data.creator.FileCreator param1 = (com.selvevik.featureFileHelper.data.creator.FileCreator)targetScope.getInstance(com.selvevik.featureFileHelper.data.creator.FileCreator.class);
    // Unlike the DirectoryProvider factory, this asks for Context without a name, so it receives
    // the scope's default Context binding.
    android.content.Context param2 = (android.content.Context)targetScope.getInstance(android.content.Context.class);
    return new com.selvevik.featureFileHelper.FileCopyingProvider(param1, param2);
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
