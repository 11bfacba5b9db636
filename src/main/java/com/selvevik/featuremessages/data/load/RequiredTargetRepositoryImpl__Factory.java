/*
 * Supplies a RequiredTargetRepositoryImpl through its no-argument constructor, so createInstance
 * never consults the scope at all. Its flag methods all return false, leaving Toothpick free to
 * build a new instance on each request unless a binding in the scope says otherwise.
 */
package com.selvevik.featuremessages.data.load;

import toothpick.Factory;
import toothpick.Scope;

public final class RequiredTargetRepositoryImpl__Factory implements Factory<RequiredTargetRepositoryImpl> {
  @Override
  public RequiredTargetRepositoryImpl createInstance(Scope targetScope) {
    RequiredTargetRepositoryImpl requiredTargetRepositoryImpl = new RequiredTargetRepositoryImpl();
    return requiredTargetRepositoryImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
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
}
