/*
 * Supplies Toothpick with a ListMessagesViewModel by pulling five use cases from the scope and
 * handing them to the constructor in that order: message loading, change tracking, two
 * target-message trackers and seen marking. The boolean flag methods all answer false, so the view
 * model is not tied to a scope or kept as a singleton, and getTargetScope keeps the caller's
 * scope.
 */
package com.selvevik.featuremessages.ui.list;

import com.selvevik.featuremessages.domain.GetMessagesUseCase;
import com.selvevik.featuremessages.domain.SeenMessageUseCase;
import com.selvevik.featuremessages.domain.TrackMessagesChangesUseCase;
import com.selvevik.featuremessages.domain.TrackRequiredTargetMessageUseCase;
import com.selvevik.featuremessages.domain.TrackTargetMessageUseCase;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ListMessagesViewModel__Factory implements Factory<ListMessagesViewModel> {
  @Override
  public ListMessagesViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument, so targetScope is the scope passed in and every lookup
    // below runs against it.
    Scope targetScope = getTargetScope(scope);
    GetMessagesUseCase getMessagesUseCase = targetScope.getInstance(GetMessagesUseCase.class);
    TrackMessagesChangesUseCase trackMessagesChangesUseCase = targetScope.getInstance(TrackMessagesChangesUseCase.class);
    TrackTargetMessageUseCase trackTargetMessageUseCase = targetScope.getInstance(TrackTargetMessageUseCase.class);
    TrackRequiredTargetMessageUseCase trackRequiredTargetMessageUseCase = targetScope.getInstance(TrackRequiredTargetMessageUseCase.class);
    SeenMessageUseCase seenMessageUseCase = targetScope.getInstance(SeenMessageUseCase.class);
    // Arguments match the constructor's parameter order, and a new view model is returned on every
    // call.
    ListMessagesViewModel listMessagesViewModel = new ListMessagesViewModel(getMessagesUseCase, trackMessagesChangesUseCase, trackTargetMessageUseCase, trackRequiredTargetMessageUseCase, seenMessageUseCase);
    return listMessagesViewModel;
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
