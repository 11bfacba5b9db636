/*
 * Lets Toothpick build a DataBaseSourceImpl from the Db and CoreDataSource bound in the given
 * scope. createInstance resolves both, casts them to the constructor's parameter types and returns
 * a new instance on every call.
 */
package com.selvevik.featureChatPreview.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DataBaseSourceImpl__Factory implements Factory<DataBaseSourceImpl> {
  @Override
  public DataBaseSourceImpl createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    // Both lookups run in the caller's scope, because getTargetScope returns it unchanged. Whether
    // instances share one Db depends on how Db itself is bound.
    Object obj0 = scope1.getInstance(com.selvevik.db.Db.class);
    Object obj1 = scope1.getInstance(com.selvevik.datacore.datasource.CoreDataSource.class);
    DataBaseSourceImpl DataBaseSourceImpl = (DataBaseSourceImpl) new com.selvevik.featureChatPreview.data.DataBaseSourceImpl((com.selvevik.db.Db) obj0, (com.selvevik.datacore.datasource.CoreDataSource) obj1);
    return DataBaseSourceImpl;
  }
  @Override
  public Scope getTargetScope(Scope scope) {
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
}
