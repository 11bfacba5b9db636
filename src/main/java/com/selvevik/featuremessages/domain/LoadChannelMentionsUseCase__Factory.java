/*
 * Supplies Toothpick with LoadChannelMentionsUseCase instances, each built around a Repository
 * resolved from the scope it is asked in. Every annotation flag returns false, so nothing is
 * cached or bound to a particular scope.
 */
package com.selvevik.featuremessages.domain;

import com.selvevik.featuremessages.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class LoadChannelMentionsUseCase__Factory implements Factory<LoadChannelMentionsUseCase> {
  @Override
  public LoadChannelMentionsUseCase createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the Repository comes from the requesting
    // scope or its parents.
    Repository repository = getTargetScope(scope).getInstance(Repository.class);
    return new LoadChannelMentionsUseCase(repository);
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
    // False means Toothpick builds a new use case for every injection request instead of reusing
    // one.
    return false;
  }
}
