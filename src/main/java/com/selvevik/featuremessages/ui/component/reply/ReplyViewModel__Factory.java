/*
 * Creates a ReplyViewModel for the Toothpick injector, resolving its single dependency,
 * RequireTargetMessageUseCase, from the scope it is handed. The remaining methods report that no
 * singleton, releasable or scope annotation applies, so Toothpick does not cache the result.
 */
package com.selvevik.featuremessages.ui.component.reply;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ReplyViewModel__Factory implements Factory<ReplyViewModel> {
  @Override
  public ReplyViewModel createInstance(Scope scope) {
    // Resolving through getTargetScope keeps lookups consistent with the scope Toothpick reports,
    // which here is the caller's own scope.
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featuremessages.domain.RequireTargetMessageUseCase requireTargetMessageUseCase = (com.selvevik.featuremessages.domain.RequireTargetMessageUseCase) targetScope.getInstance(com.selvevik.featuremessages.domain.RequireTargetMessageUseCase.class);
    // If the scope has no binding for the use case, getInstance fails and no view model is built.
    return new ReplyViewModel(requireTargetMessageUseCase);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
