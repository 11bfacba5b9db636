/*
 * Lets Toothpick build a LastSeenMessageViewModel: createInstance resolves the two last-seen use
 * cases from the scope and passes them to the constructor. The flag methods all return false,
 * marking the type as neither scoped, singleton nor releasable. getTargetScope returns the given
 * scope, so dependencies come from the scope the request was made in.
 */
package com.selvevik.featuremessages.ui.lastseen;

import com.selvevik.featuremessages.domain.GetLastSeenMessageIdNowUseCase;
import com.selvevik.featuremessages.domain.GetLastSeenMessageIdUseCase;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LastSeenMessageViewModel__Factory implements Factory<LastSeenMessageViewModel> {
  @Override
  public LastSeenMessageViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both use cases come from the same target scope and are resolved before the constructor runs.
    GetLastSeenMessageIdUseCase getLastSeenMessageIdUseCase = targetScope.getInstance(GetLastSeenMessageIdUseCase.class);
    GetLastSeenMessageIdNowUseCase getLastSeenMessageIdNowUseCase = targetScope.getInstance(GetLastSeenMessageIdNowUseCase.class);
    LastSeenMessageViewModel lastSeenMessageViewModel = new LastSeenMessageViewModel(getLastSeenMessageIdUseCase, getLastSeenMessageIdNowUseCase);
    return lastSeenMessageViewModel;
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

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
