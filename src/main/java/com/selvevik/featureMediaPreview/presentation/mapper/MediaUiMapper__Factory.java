/*
 * Supplies Toothpick with MediaUiMapper objects. The mapper has no dependencies.
 */
package com.selvevik.featureMediaPreview.presentation.mapper;

import toothpick.Factory;
import toothpick.Scope;

public final class MediaUiMapper__Factory implements Factory<MediaUiMapper> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public MediaUiMapper createInstance(Scope scope) {
    // No lookups are needed, so the scope argument is never used and a new mapper is returned on
    // every call.
    return new MediaUiMapper();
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
