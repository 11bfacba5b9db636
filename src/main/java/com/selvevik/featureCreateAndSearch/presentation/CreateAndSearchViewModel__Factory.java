/*
 * Builds a CreateAndSearchViewModel for the Toothpick dependency-injection library. It pulls five
 * use cases out of the scope it is given (search, recently found items, the two contact counter
 * lookups and clearing recent items) and passes them to the constructor. Toothpick calls
 * createInstance when it needs the view model. The flag methods all return false, so no scope,
 * singleton or releasable behaviour comes from this factory.
 */
package com.selvevik.featureCreateAndSearch.presentation;

import com.selvevik.featureContacts.domain.GetJoinedCounterUniqIdByGroupIdUseCase;
import com.selvevik.featureContacts.domain.GetJoinedCounterUniqIdByUserIdUseCase;
import com.selvevik.featureCreateAndSearch.domain.ClearRecentlyFoundItemsUseCase;
import com.selvevik.featureCreateAndSearch.domain.GetRecentlyFoundItemsUseCase;
import com.selvevik.featureCreateAndSearch.domain.SearchUseCase;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateAndSearchViewModel__Factory implements Factory<CreateAndSearchViewModel> {
  @Override
  public CreateAndSearchViewModel createInstance(Scope scope) {
    // The target scope is the scope passed in, so every use case is looked up from the caller's
    // scope and its parents.
    Scope targetScope = getTargetScope(scope);
    SearchUseCase searchUseCase = targetScope.getInstance(SearchUseCase.class);
    GetRecentlyFoundItemsUseCase getRecentlyFoundItemsUseCase = targetScope.getInstance(GetRecentlyFoundItemsUseCase.class);
    GetJoinedCounterUniqIdByUserIdUseCase getJoinedCounterUniqIdByUserIdUseCase = targetScope.getInstance(GetJoinedCounterUniqIdByUserIdUseCase.class);
    GetJoinedCounterUniqIdByGroupIdUseCase getJoinedCounterUniqIdByGroupIdUseCase = targetScope.getInstance(GetJoinedCounterUniqIdByGroupIdUseCase.class);
    ClearRecentlyFoundItemsUseCase clearRecentlyFoundItemsUseCase = targetScope.getInstance(ClearRecentlyFoundItemsUseCase.class);
    // Arguments follow the constructor's parameter order. A lookup above that throws stops
    // creation before this line runs.
    return new CreateAndSearchViewModel(searchUseCase, getRecentlyFoundItemsUseCase, getJoinedCounterUniqIdByUserIdUseCase, getJoinedCounterUniqIdByGroupIdUseCase, clearRecentlyFoundItemsUseCase);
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
