/*
 * Builds a MessagesSearchResultsViewModel for Toothpick by taking its two use cases from the scope
 * it is asked from and passing them to the constructor. createInstance calls getTargetScope first,
 * which here returns the requesting scope unchanged, so both dependencies come from wherever the
 * request was made. The flag methods all return false, so Toothpick sees no scope, singleton or
 * releasable marking and keeps no instance of its own from this factory.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.messages;

import toothpick.Factory;
import toothpick.Scope;

public final class MessagesSearchResultsViewModel__Factory implements Factory<com.selvevik.featureCreateAndSearch.presentation.searchresults.messages.MessagesSearchResultsViewModel> {
  @Override
  public com.selvevik.featureCreateAndSearch.presentation.searchresults.messages.MessagesSearchResultsViewModel createInstance(
      Scope scope) {
    // The lookups run in constructor-argument order. If either one throws, the exception leaves
    // createInstance and no view model is built.
    Scope targetScope = getTargetScope(scope);
    com.selvevik.featureCreateAndSearch.domain.GetMessagesSearchResultsUseCase getMessagesSearchResultsUseCase = (com.selvevik.featureCreateAndSearch.domain.GetMessagesSearchResultsUseCase) targetScope.getInstance(com.selvevik.featureCreateAndSearch.domain.GetMessagesSearchResultsUseCase.class);
    com.selvevik.featureContacts.domain.GetJoinedCounterUniqIdByGroupIdUseCase getJoinedCounterUniqIdByGroupIdUseCase = (com.selvevik.featureContacts.domain.GetJoinedCounterUniqIdByGroupIdUseCase) targetScope.getInstance(com.selvevik.featureContacts.domain.GetJoinedCounterUniqIdByGroupIdUseCase.class);
    return new com.selvevik.featureCreateAndSearch.presentation.searchresults.messages.MessagesSearchResultsViewModel(getMessagesSearchResultsUseCase, getJoinedCounterUniqIdByGroupIdUseCase);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
