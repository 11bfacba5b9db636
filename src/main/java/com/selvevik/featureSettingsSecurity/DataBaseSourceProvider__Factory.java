/*
 * Supplies DataBaseSourceProvider to Toothpick through its no-argument constructor and reads
 * nothing from the scope.
 */
package com.selvevik.featureSettingsSecurity;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {
  @Override public DataBaseSourceProvider createInstance(Scope scope) {
    // No dependencies are requested, so this cannot fail for lack of a binding, and each call
    // yields a new object.
    return new DataBaseSourceProvider();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
