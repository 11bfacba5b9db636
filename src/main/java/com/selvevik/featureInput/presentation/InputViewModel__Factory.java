/*
 * Assembles an InputViewModel for Toothpick from eleven values read from the requesting scope: two
 * named Long identifiers, a Transformer, a DeviceUtil, a UiMapper and six use cases. The target
 * scope is computed once and reused for every lookup.
 */
package com.selvevik.featureInput.presentation;

import com.selvevik.core.transformer.Transformer;
import com.selvevik.core.utils.DeviceUtil;
import com.selvevik.featureInput.domain.AddImageUploadableItemUseCase;
import com.selvevik.featureInput.domain.DeleteDraftUseCase;
import com.selvevik.featureInput.domain.GetCounterUseCase;
import com.selvevik.featureInput.domain.GetUploadableItemsUseCase;
import com.selvevik.featureInput.domain.RemoveUploadableItemUseCase;
import com.selvevik.featureInput.domain.SaveDraftUseCase;
import com.selvevik.featureInput.presentation.mapper.UiMapper;

import toothpick.Factory;
import toothpick.Scope;

public final class InputViewModel__Factory implements Factory<InputViewModel> {
  @Override
  public InputViewModel createInstance(Scope scope) {
    // This is the same scope as passed in; holding it in a local avoids calling getTargetScope
    // eleven times.
    Scope currentScope = getTargetScope(scope);
    // Both ids are Long bindings told apart only by their name strings, so each name must match
    // the one used when the value was bound, and swapping the names would exchange the counter and
    // chat ids.
    Long counterId = currentScope.getInstance(Long.class, "com.selvevik.featureInput.CounterId");
    Long chatId = currentScope.getInstance(Long.class, "com.selvevik.featureInput.ChatId");
    Transformer transformer = currentScope.getInstance(Transformer.class);
    DeviceUtil deviceUtil = currentScope.getInstance(DeviceUtil.class);
    UiMapper uiMapper = currentScope.getInstance(UiMapper.class);
    GetUploadableItemsUseCase getUploadableItemsUseCase = currentScope.getInstance(GetUploadableItemsUseCase.class);
    RemoveUploadableItemUseCase removeUploadableItemUseCase = currentScope.getInstance(RemoveUploadableItemUseCase.class);
    AddImageUploadableItemUseCase addImageUploadableItemUseCase = currentScope.getInstance(AddImageUploadableItemUseCase.class);
    SaveDraftUseCase saveDraftUseCase = currentScope.getInstance(SaveDraftUseCase.class);
    DeleteDraftUseCase deleteDraftUseCase = currentScope.getInstance(DeleteDraftUseCase.class);
    GetCounterUseCase getCounterUseCase = currentScope.getInstance(GetCounterUseCase.class);
    // Arguments follow the InputViewModel constructor order; counterId and chatId share the Long
    // type, so the compiler cannot catch them being swapped.
    return new InputViewModel(counterId, chatId, transformer, deviceUtil, uiMapper, getUploadableItemsUseCase, removeUploadableItemUseCase, addImageUploadableItemUseCase, saveDraftUseCase, deleteDraftUseCase, getCounterUseCase);
  }
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * No flags are set, so a view model request is not answered from a singleton cache.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
