/*
 * Creates LoadOftenUsedEmojiesUseCase objects for Toothpick. createInstance resolves a Repository
 * in the scope passed by the caller, since getTargetScope returns it unchanged, and passes that
 * Repository to the constructor.
 */
package com.selvevik.featureemojiandreactions.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class LoadOftenUsedEmojiesUseCase__Factory implements Factory<com.selvevik.featureemojiandreactions.domain.LoadOftenUsedEmojiesUseCase> {
  @Override public com.selvevik.featureemojiandreactions.domain.LoadOftenUsedEmojiesUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The constructor takes only this Repository, so this is the single dependency the scope has
    // to provide.
    com.selvevik.featureemojiandreactions.data.Repository param1 = (com.selvevik.featureemojiandreactions.data.Repository)targetScope.getInstance(com.selvevik.featureemojiandreactions.data.Repository.class);
    return new com.selvevik.featureemojiandreactions.domain.LoadOftenUsedEmojiesUseCase(param1);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation flags are false, so the factory reports the class as unscoped, and each
   * createInstance call builds a fresh use case instead of reusing one.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
