/*
 * Lets Toothpick create a CoreDataSourceImpl. The Db and FileSearcher are fetched from the
 * caller's scope, which getTargetScope returns unchanged, and passed by position to the
 * constructor. All five annotation queries return false, so the factory declares no scoping,
 * singleton or releasable behaviour.
 */
package com.selvevik.datacore.datasource;

import com.selvevik.db.Db;
import com.selvevik.featureFileHelper.data.search.FileSearcher;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CoreDataSourceImpl__Factory implements Factory<CoreDataSourceImpl> {
  @Override
  public CoreDataSourceImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Db param1 = (Db)targetScope.getInstance(Db.class);
    FileSearcher param2 = (FileSearcher)targetScope.getInstance(FileSearcher.class);
    return new CoreDataSourceImpl(param1, param2);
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
