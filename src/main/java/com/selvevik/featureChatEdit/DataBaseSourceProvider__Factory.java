/*
 * Builds DataBaseSourceProvider for Toothpick around the Db instance found in the requesting
 * scope. Every annotation flag is false, so nothing is kept between requests.
 */
package com.selvevik.featureChatEdit;

import com.selvevik.db.Db;

import toothpick.Factory;
import toothpick.Scope;

public final  class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {
  @Override public DataBaseSourceProvider createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    // Db is resolved by type each time this runs, so the scope must bind Db before the first
    // request for this provider.
    DataBaseSourceProvider dataBaseSourceProvider = new DataBaseSourceProvider(scope1.getInstance(Db.class));
    return dataBaseSourceProvider;
  }

  @Override public boolean hasReleasableAnnotation() {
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

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
