/*
 * Creates a JsonUtilProvider by taking the Moshi instance from the supplied scope and handing it
 * to the constructor. The target scope is the incoming one, and every annotation flag is false, so
 * nothing is cached or tied to a named scope.
 */
package com.selvevik.core.di;

import com.squareup.moshi.Moshi;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class JsonUtilProvider__Factory implements Factory<JsonUtilProvider> {
  @Override
  @SuppressWarnings("unchecked")
  public JsonUtilProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Moshi must be bound in this scope or one Toothpick can reach from it; otherwise creation
    // fails before the constructor runs.
    Moshi moshi = (Moshi) targetScope.getInstance(Moshi.class);
    return new JsonUtilProvider(moshi);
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
}
