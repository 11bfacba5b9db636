/*
 * Supplies Toothpick with DataBaseSourceProvider instances, each built around the Db resolved from
 * the scope that asks for it. Every flag method returns false, so nothing is cached as a singleton
 * or tied to a named scope.
 */
package com.selvevik.featureChatParticipants;

import com.selvevik.db.Db;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {

  @Override
  public DataBaseSourceProvider createInstance(Scope scope) {
    // Toothpick fails here, before the provider is built, when no Db binding is reachable from
    // this scope.
    Db db = getTargetScope(scope).getInstance(Db.class);
    return new DataBaseSourceProvider(db);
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
  public boolean hasSingletonAnnotation() {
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
}
