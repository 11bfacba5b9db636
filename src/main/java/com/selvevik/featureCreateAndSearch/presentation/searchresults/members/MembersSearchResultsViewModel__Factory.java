/*
 * Creates a MembersSearchResultsViewModel for Toothpick from three dependencies fetched from the
 * requesting scope: the member search-results use case, the user-id counter lookup and the
 * found-member use case. Every flag override returns false, so Toothpick treats the class as
 * carrying no scope, singleton or releasable annotation.
 */
package com.selvevik.featureCreateAndSearch.presentation.searchresults.members;

import com.selvevik.featureContacts.domain.GetJoinedCounterUniqIdByUserIdUseCase;
import com.selvevik.featureCreateAndSearch.domain.FoundMemberUseCase;
import com.selvevik.featureCreateAndSearch.domain.GetMembersSearchResultsUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class MembersSearchResultsViewModel__Factory implements Factory<MembersSearchResultsViewModel> {
  @Override
  public MembersSearchResultsViewModel createInstance(Scope scope) {
    // The target scope is resolved once so all three lookups share it. It is simply the scope
    // passed in.
    Scope targetScope = getTargetScope(scope);
    GetMembersSearchResultsUseCase getMembersSearchResultsUseCase = targetScope.getInstance(GetMembersSearchResultsUseCase.class);
    GetJoinedCounterUniqIdByUserIdUseCase getJoinedCounterUniqIdByUserIdUseCase = targetScope.getInstance(GetJoinedCounterUniqIdByUserIdUseCase.class);
    FoundMemberUseCase foundMemberUseCase = targetScope.getInstance(FoundMemberUseCase.class);
    // Arguments are passed in the constructor's parameter order.
    return new MembersSearchResultsViewModel(getMembersSearchResultsUseCase, getJoinedCounterUniqIdByUserIdUseCase, foundMemberUseCase);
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
