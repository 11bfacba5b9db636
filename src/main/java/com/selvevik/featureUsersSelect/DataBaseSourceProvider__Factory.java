/*
 * Supplies Toothpick with a DataBaseSourceProvider, built from the Db and a UserDataBaseSource
 * looked up in the scope passed to createInstance. Both lookups use the caller's scope since
 * getTargetScope returns it unchanged, and the false annotation flags attach no scoping to the
 * result.
 */
package com.selvevik.featureUsersSelect;

import com.selvevik.db.Db;
import com.selvevik.featureDataUsers.data.UserDataBaseSource;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class DataBaseSourceProvider__Factory implements Factory<DataBaseSourceProvider> {
  @Override
  public DataBaseSourceProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Db db = targetScope.getInstance(Db.class);
    UserDataBaseSource userDataBaseSource = targetScope.getInstance(UserDataBaseSource.class);
    // Db comes first, then UserDataBaseSource, matching the constructor's parameter order.
    return new DataBaseSourceProvider(db
    , userDataBaseSource
    );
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
