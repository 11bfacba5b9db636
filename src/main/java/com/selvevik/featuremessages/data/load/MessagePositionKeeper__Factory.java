/*
 * Builds a MessagePositionKeeper whose single dependency, the Db, is looked up in the scope passed
 * to createInstance. No singleton, releasable or scope flag is set, so this factory does not make
 * Toothpick keep one shared keeper. Any sharing has to come from scope bindings.
 */
package com.selvevik.featuremessages.data.load;

import com.selvevik.db.Db;

import toothpick.Factory;
import toothpick.Scope;

public final class MessagePositionKeeper__Factory implements Factory<MessagePositionKeeper> {
  @Override
  public MessagePositionKeeper createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    Db db = scope.getInstance(Db.class);
    return new MessagePositionKeeper(db);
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
