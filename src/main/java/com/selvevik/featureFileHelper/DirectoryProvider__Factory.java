/*
 * Builds a DirectoryProvider from an Android Context taken from the scope.
 */
package com.selvevik.featureFileHelper;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class used by Toothpick to instantiate {@link com.selvevik.featureFileHelper.DirectoryProvider} instances. */
public final class DirectoryProvider__Factory implements Factory<com.selvevik.featureFileHelper.DirectoryProvider> {
  @SuppressWarnings("unchecked")
  @Override public com.selvevik.featureFileHelper.DirectoryProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This lookup uses the named binding "com.selvevik.featureFileHelper.FileName" rather than the
    // plain Context binding. The scope must hold a Context registered under exactly that name, and
    // the unnamed Context used by the copying factories is not a substitute. Each call returns a
    // new provider.
    android.content.Context param1 = (android.content.Context)targetScope.getInstance(android.content.Context.class, "com.selvevik.featureFileHelper.FileName");
    return new com.selvevik.featureFileHelper.DirectoryProvider(param1);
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
