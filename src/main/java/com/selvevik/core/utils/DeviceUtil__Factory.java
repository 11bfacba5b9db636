/*
 * Creates DeviceUtil instances for Toothpick. Each call takes the Context bound in the target
 * scope and passes it to a new DeviceUtil. Since getTargetScope returns the scope it is given and
 * no scope, singleton or releasable annotation is reported, the Context comes from the scope that
 * asked.
 */
package com.selvevik.core.utils;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class DeviceUtil__Factory implements Factory<DeviceUtil> {
  @Override
  public DeviceUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.content.Context param1 = (android.content.Context)targetScope.getInstance(android.content.Context.class);
    return new DeviceUtil(param1);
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
