/*
 * Supplies Toothpick with SearchChannelMentionByQueryUseCase instances, each built around a
 * Repository resolved from the scope it is asked in. Every annotation flag returns false, so
 * nothing is cached or bound to a particular scope.
 */
package com.selvevik.featuremessages.domain;

import com.selvevik.featuremessages.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class SearchChannelMentionByQueryUseCase__Factory implements Factory<SearchChannelMentionByQueryUseCase> {
  @Override
  public SearchChannelMentionByQueryUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the lookup happens in the requesting
    // scope.
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new SearchChannelMentionByQueryUseCase(repository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
