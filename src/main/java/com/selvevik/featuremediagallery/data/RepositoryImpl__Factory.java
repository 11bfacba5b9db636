/*
 * Assembles the gallery RepositoryImpl from a database source and a MediaStore source, both
 * resolved from one target scope. Both are interfaces, so the scope must bind each one. A new
 * repository is built per request.
 */
package com.selvevik.featuremediagallery.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class RepositoryImpl__Factory implements Factory<RepositoryImpl> {
  @Override
  public RepositoryImpl createInstance(Scope scope) {
    // Fetched once so both lookups share the same scope. The constructor takes the database source
    // first, then the MediaStore source.
    Scope ts = getTargetScope(scope);
    DataBaseSource param1 = ts.getInstance(DataBaseSource.class);
    MediaStoreDataSource param2 = ts.getInstance(MediaStoreDataSource.class);
    return new RepositoryImpl(param1, param2);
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
