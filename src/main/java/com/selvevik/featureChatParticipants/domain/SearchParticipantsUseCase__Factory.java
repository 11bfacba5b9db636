/*
 * Builds SearchParticipantsUseCase objects for Toothpick, handing each one the Repository found in
 * the requesting scope. Because getTargetScope returns its argument and every flag method returns
 * false, a new instance is made for each request rather than a shared singleton.
 */
package com.selvevik.featureChatParticipants.domain;

import com.selvevik.featureChatParticipants.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class SearchParticipantsUseCase__Factory implements Factory<SearchParticipantsUseCase> {

  @Override
  public SearchParticipantsUseCase createInstance(Scope scope) {
    // Repository is looked up by interface type, so the scope's binding chooses the implementation
    // the search runs against.
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new SearchParticipantsUseCase(repository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
}
