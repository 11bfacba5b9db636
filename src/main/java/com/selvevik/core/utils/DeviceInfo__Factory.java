/*
 * Toothpick factory that builds a DeviceInfo by taking an android Context from the scope it is
 * given and passing it to the constructor. All five annotation flags return false, so no scope,
 * singleton or releasable binding is declared for the type.
 */
package com.selvevik.core.utils;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class DeviceInfo__Factory implements Factory<DeviceInfo> {
  @Override
  public DeviceInfo createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the Context lookup runs in the caller's
    // own scope.
    Scope targetScope = getTargetScope(scope);
    android.content.Context param1 = (android.content.Context)targetScope.getInstance(android.content.Context.class);
    return new DeviceInfo(param1);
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
