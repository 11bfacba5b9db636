/*
 * Builds the input feature's DataBaseSourceImpl from a Db resolved in the requesting scope, the
 * same dependency the group-create DataBaseSourceProvider factory uses.
 */
package com.selvevik.featureInput.data;

import com.selvevik.db.Db;

import toothpick.Factory;
import toothpick.Scope;

public final class DataBaseSourceImpl__Factory implements Factory<DataBaseSourceImpl> {
  @Override
  public DataBaseSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Db db = targetScope.getInstance(Db.class);
    return new DataBaseSourceImpl(db);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope means Db is resolved from there, so a child scope can override
    // the Db binding this class sees.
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
  public boolean hasSingletonAnnotation() {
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
