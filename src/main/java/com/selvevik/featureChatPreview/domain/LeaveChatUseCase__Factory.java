/*
 * Builds a LeaveChatUseCase around a Repository that it resolves from the scope it receives. Since
 * every annotation flag returns false, Toothpick keeps no instance, and each request for the use
 * case runs createInstance again.
 */
package com.selvevik.featureChatPreview.domain;

import com.selvevik.featureChatPreview.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class LeaveChatUseCase__Factory implements Factory<LeaveChatUseCase> {

  @Override
  public LeaveChatUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Repository comes from the scope returned by getTargetScope, which is the caller's own
    // scope.
    Repository scopeInstance = targetScope.getInstance(Repository.class);
    return new LeaveChatUseCase(scopeInstance);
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
