/*
 * Creates a ChannelsSearchResultsViewModel for Toothpick from three dependencies fetched in turn
 * from the requesting scope: the channel search-results use case, the group-id counter lookup and
 * the found-channel use case. The remaining overrides tell Toothpick the class has no scope,
 * singleton or releasable annotation.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.channels;

import com.selvevik.featureContacts.domain.GetJoinedCounterUniqIdByGroupIdUseCase;
import com.selvevik.featureCreateAndSearch.domain.FoundChannelUseCase;
import com.selvevik.featureCreateAndSearch.domain.GetChannelsSearchResultsUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class ChannelsSearchResultsViewModel__Factory implements Factory<ChannelsSearchResultsViewModel> {
  @Override
  public ChannelsSearchResultsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetChannelsSearchResultsUseCase getChannelsSearchResultsUseCase = targetScope.getInstance(GetChannelsSearchResultsUseCase.class);
    GetJoinedCounterUniqIdByGroupIdUseCase getJoinedCounterUniqIdByGroupIdUseCase = targetScope.getInstance(GetJoinedCounterUniqIdByGroupIdUseCase.class);
    FoundChannelUseCase foundChannelUseCase = targetScope.getInstance(FoundChannelUseCase.class);
    // Arguments follow the constructor's parameter order. If any lookup above throws, no view
    // model is built.
    return new ChannelsSearchResultsViewModel(getChannelsSearchResultsUseCase, getJoinedCounterUniqIdByGroupIdUseCase, foundChannelUseCase);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * False here pairs with getTargetScope returning its argument, so the instance is not tied to a
   * particular scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
