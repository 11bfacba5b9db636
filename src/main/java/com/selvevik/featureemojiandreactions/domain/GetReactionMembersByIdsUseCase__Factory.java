/*
 * Provides GetReactionMembersByIdsUseCase to Toothpick. createInstance resolves a Repository in
 * the caller's scope, because getTargetScope returns its argument as is, and constructs the use
 * case around it.
 */
package com.selvevik.featureemojiandreactions.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetReactionMembersByIdsUseCase__Factory implements Factory<com.selvevik.featureemojiandreactions.domain.GetReactionMembersByIdsUseCase> {
  @Override public com.selvevik.featureemojiandreactions.domain.GetReactionMembersByIdsUseCase createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the same Repository lookup the other use case factories in this package perform, so
    // all of them draw from whatever the scope binds to that type.
    com.selvevik.featureemojiandreactions.data.Repository param1 = (com.selvevik.featureemojiandreactions.data.Repository)targetScope.getInstance(com.selvevik.featureemojiandreactions.data.Repository.class);
    return new com.selvevik.featureemojiandreactions.domain.GetReactionMembersByIdsUseCase(param1);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * False here, so each request gets a newly built use case rather than a cached one.
   */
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
