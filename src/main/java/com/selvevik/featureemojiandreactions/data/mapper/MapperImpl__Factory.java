/*
 * Supplies MapperImpl to Toothpick through its no-argument constructor, and makes a new mapper for
 * each request because no flag is set.
 */
package com.selvevik.featureemojiandreactions.data.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class MapperImpl__Factory implements Factory<MapperImpl> {
  @Override
  public MapperImpl createInstance(Scope scope) {
    // The scope argument is ignored because the mapper takes no dependencies.
    return new MapperImpl();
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
  public boolean hasScopeAnnotation() {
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
}
