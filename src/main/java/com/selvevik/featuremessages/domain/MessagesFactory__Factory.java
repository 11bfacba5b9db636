/*
 * Supplies Toothpick with MessagesFactory instances, taking the MediaMapper they need from the
 * scope the request is made in. All flags are false, so every request yields a fresh, unscoped
 * MessagesFactory.
 */
package com.selvevik.featuremessages.domain;

import com.selvevik.featuremessages.data.mappers.MediaMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class MessagesFactory__Factory implements Factory<MessagesFactory> {
  @Override
  public MessagesFactory createInstance(Scope scope) {
    MediaMapper mediaMapper = getTargetScope(scope).getInstance(MediaMapper.class);
    return new MessagesFactory(mediaMapper);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged matches hasScopeAnnotation being false, since no scope
    // is pinned.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
