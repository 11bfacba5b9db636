/*
 * Builds a ChannelMentionViewModel for the Toothpick injector by fetching its four collaborators
 * from the scope it is given and passing them to the constructor in parameter order. Every
 * annotation flag below returns false, so the binding is reported as unscoped, not a singleton and
 * not releasable.
 */
package com.selvevik.featuremessages.presentation;

import com.selvevik.core.transformer.Transformer;
import com.selvevik.featuremessages.domain.LoadChannelMentionsUseCase;
import com.selvevik.featuremessages.domain.SearchChannelMentionByQueryUseCase;
import com.selvevik.featuremessages.presentation.mapper.UiMapper;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
@SuppressWarnings({
    "unused",
    "UNCHECKED_CAST"
})
public final class ChannelMentionViewModel__Factory implements Factory<ChannelMentionViewModel> {
  @Override

  public ChannelMentionViewModel createInstance(Scope scope) {
    // All lookups go through the scope chosen here, which is the caller's own scope; if any
    // getInstance call throws, the exception propagates and the constructor never runs.
    Scope target = getTargetScope(scope);
    Transformer transformer = target.getInstance(Transformer.class);
    UiMapper uiMapper = target.getInstance(UiMapper.class);
    LoadChannelMentionsUseCase loadChannelMentionsUseCase = target.getInstance(LoadChannelMentionsUseCase.class);
    SearchChannelMentionByQueryUseCase searchChannelMentionByQueryUseCase = target.getInstance(SearchChannelMentionByQueryUseCase.class);
    return new ChannelMentionViewModel(transformer, uiMapper, loadChannelMentionsUseCase, searchChannelMentionByQueryUseCase);
  }

  // Returning the argument unchanged means the view model is built in whatever scope requests it
  // rather than in a dedicated parent scope.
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
