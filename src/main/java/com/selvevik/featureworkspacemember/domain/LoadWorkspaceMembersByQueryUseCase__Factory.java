/*
 * Tells Toothpick how to construct a LoadWorkspaceMembersByQueryUseCase: it takes the Repository
 * from the scope asking for it and passes that as the single constructor argument.
 */
package com.selvevik.featureworkspacemember.domain;

import com.selvevik.featureworkspacemember.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LoadWorkspaceMembersByQueryUseCase__Factory implements Factory<com.selvevik.featureworkspacemember.domain.LoadWorkspaceMembersByQueryUseCase> {
  @Override 
  public com.selvevik.featureworkspacemember.domain.LoadWorkspaceMembersByQueryUseCase createInstance(Scope scope) {
     // The target scope is the incoming scope itself, so the Repository instance depends on what
     // the caller's scope has bound to Repository.
     Scope targetScope = getTargetScope(scope);
    return new com.selvevik.featureworkspacemember.domain.LoadWorkspaceMembersByQueryUseCase(
        targetScope.getInstance(Repository.class)
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The false flags below mean the factory declares no scope, singleton or releasable binding for
   * this use case.
   */
  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
