package com.selvevik.featurereleasenotes.data;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates instances of resolvable objects according to mappings defined in toothpick modules. It is
 * also possible to manually add mappings via {@link toothpick.Registry}.
 * <p>
 * This class is not able to process generics (injectee or dependencies). As a convention it has the
 * name of the injectee with the "__Factory" suffix. It  implements {@link toothpick.Factory} which
 * provides a method to create an instance of T.
 * There is no need to create it manually, creation is done via reflection at runtime.
 */
public final class FileDataSourceImpl__Factory implements Factory<FileDataSourceImpl> {

  @Override
  public FileDataSourceImpl createInstance(Scope scope) {
    // The Context comes from the scope that asks, since getTargetScope returns its argument; the
    // scope must have a Context bound or resolution fails.
    Context targetContext = getTargetScope(scope).getInstance(android.content.Context.class);
    
    // Every call builds a new data source, as no singleton flag below is set.
    return new FileDataSourceImpl(targetContext);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With all flags false the scope caches nothing, so each injection gets a separate instance.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
