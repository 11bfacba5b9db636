/*
 * Supplies Toothpick with a new UserDataBaseSourceImpl each time it is asked, wiring in the Db
 * that the requesting scope resolves. getTargetScope returns its argument and every annotation
 * flag is false, so the object belongs to no particular scope. Separate injections receive
 * separate instances, which still share one Db if that binding is itself a singleton.
 */
package com.selvevik.featureDataUsers.data;

import toothpick.Factory;
import toothpick.Scope;

/** Factory class used by Toothpick to instantiate {@link com.selvevik.featureDataUsers.data.UserDataBaseSourceImpl} instances. */
public final class UserDataBaseSourceImpl__Factory implements Factory<com.selvevik.featureDataUsers.data.UserDataBaseSourceImpl> {
  @SuppressWarnings("unchecked")
  @Override public com.selvevik.featureDataUsers.data.UserDataBaseSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.selvevik.db.Db param1 = (com.selvevik.db.Db)targetScope.getInstance(com.selvevik.db.Db.class);
    return new com.selvevik.featureDataUsers.data.UserDataBaseSourceImpl(param1);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
