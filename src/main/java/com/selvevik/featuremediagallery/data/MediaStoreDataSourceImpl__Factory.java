/*
 * Builds MediaStoreDataSourceImpl for Toothpick, giving it the Android Context bound in the
 * requesting scope. Every annotation flag returns false, so the data source is unscoped and
 * recreated for each injection.
 */
package com.selvevik.featuremediagallery.data;

import android.content.Context;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class MediaStoreDataSourceImpl__Factory implements Factory<MediaStoreDataSourceImpl> {
  @Override
  public MediaStoreDataSourceImpl createInstance(Scope scope) {
    // Context is abstract, so Toothpick cannot construct one itself. The scope or an ancestor must
    // bind it explicitly, or this lookup throws.
    Context param0 = getTargetScope(scope).getInstance(Context.class);
    return new MediaStoreDataSourceImpl(param0);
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
