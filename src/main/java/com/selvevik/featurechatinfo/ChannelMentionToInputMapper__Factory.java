/*
 * Lets Toothpick create ChannelMentionToInputMapper, which takes no dependencies, so
 * createInstance ignores the scope and calls the no-argument constructor. All flags are false, so
 * a new mapper is built per request and bound to no scope.
 */
package com.selvevik.featurechatinfo;

import toothpick.Factory;
import toothpick.Scope;

public final class ChannelMentionToInputMapper__Factory implements Factory<ChannelMentionToInputMapper> {
  @Override
  public ChannelMentionToInputMapper createInstance(Scope scope) {
    return new ChannelMentionToInputMapper();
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
