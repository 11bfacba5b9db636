/*
 * Creates a MediaDetailsViewModel for Toothpick injection by fetching a Transformer from the scope
 * and passing it to the constructor. The remaining methods report no scope, singleton or
 * releasable annotation.
 */
package com.selvevik.featureGallery.presentation.details;

import com.selvevik.core.transformer.Transformer;

import toothpick.Factory;
import toothpick.Scope;

public final class MediaDetailsViewModel__Factory implements Factory<com.selvevik.featureGallery.presentation.details.MediaDetailsViewModel> {

  @Override
  public com.selvevik.featureGallery.presentation.details.MediaDetailsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getTargetScope hands back the scope it was given, so the Transformer is resolved from the
    // scope the request was made in.
    Transformer transformer = targetScope.getInstance(Transformer.class);
    return new com.selvevik.featureGallery.presentation.details.MediaDetailsViewModel(transformer);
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
  public boolean hasProvidesReleasableAnnotation() {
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
}
