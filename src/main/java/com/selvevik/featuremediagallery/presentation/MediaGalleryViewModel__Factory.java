/*
 * Assembles a MediaGalleryViewModel for toothpick from four dependencies: a UiMapper and the use
 * cases for getting all store items, getting store media items and attaching items. Each of them
 * is resolved from the scope returned by getTargetScope, which is the caller's own scope. Every
 * annotation flag is false.
 */
package com.selvevik.featuremediagallery.presentation;

import com.selvevik.featuremediagallery.domain.AttachItemsUseCase;
import com.selvevik.featuremediagallery.domain.GetAllStoreItemsUseCase;
import com.selvevik.featuremediagallery.domain.GetStoreMediaItemsUseCase;
import com.selvevik.featuremediagallery.presentation.mapper.UiMapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL") public final class MediaGalleryViewModel__Factory implements Factory<MediaGalleryViewModel> {
  @Override public MediaGalleryViewModel createInstance(Scope scope) {
    // The target scope is fetched once and reused for all four lookups. The lookups run in
    // constructor-argument order, and if any type cannot be resolved from this scope, the failure
    // happens at its getInstance call and no view model is built.
    Scope parentScope = getTargetScope(scope);
    UiMapper localUiMapper = parentScope.getInstance(UiMapper.class);
    GetAllStoreItemsUseCase localGetAllStoreItemsUseCase = parentScope.getInstance(GetAllStoreItemsUseCase.class);
    GetStoreMediaItemsUseCase localGetStoreMediaItemsUseCase = parentScope.getInstance(GetStoreMediaItemsUseCase.class);
    AttachItemsUseCase localAttachItemsUseCase = parentScope.getInstance(AttachItemsUseCase.class);
    return new MediaGalleryViewModel(localUiMapper, localGetAllStoreItemsUseCase, localGetStoreMediaItemsUseCase, localAttachItemsUseCase);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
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

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
}
