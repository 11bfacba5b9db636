/*
 * Lets Toothpick instantiate MessageToInputMapper through its no-argument constructor, with no
 * dependencies drawn from the scope. All flags are false, so Toothpick neither caches nor scopes
 * the mapper and builds one per request.
 */
package com.selvevik.featurechatinfo;

import toothpick.Factory;
import toothpick.Scope;

public final class MessageToInputMapper__Factory implements Factory<MessageToInputMapper> {
  @Override
  public MessageToInputMapper createInstance(Scope scope) {
    return new MessageToInputMapper();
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
