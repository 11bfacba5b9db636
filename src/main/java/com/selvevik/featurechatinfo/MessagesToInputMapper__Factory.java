/*
 * Lets Toothpick instantiate MessagesToInputMapper through its no-argument constructor, leaving
 * the scope unused. With every flag false, the mapper belongs to no particular scope and is
 * rebuilt on each injection.
 */
package com.selvevik.featurechatinfo;

import toothpick.Factory;
import toothpick.Scope;

public final class MessagesToInputMapper__Factory implements Factory<MessagesToInputMapper> {
  @Override
  public MessagesToInputMapper createInstance(Scope scope) {
    return new MessagesToInputMapper();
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
