/*
 * Creates MediaMessageToInputMapper for Toothpick through its no-argument constructor, so no scope
 * lookup is needed. With the scope, singleton and releasable flags all false, no instance is kept
 * or reused between requests.
 */
package com.selvevik.featurechatinfo;

import toothpick.Factory;
import toothpick.Scope;

public final class MediaMessageToInputMapper__Factory implements Factory<MediaMessageToInputMapper> {
  @Override
  public MediaMessageToInputMapper createInstance(Scope scope) {
    return new MediaMessageToInputMapper();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
