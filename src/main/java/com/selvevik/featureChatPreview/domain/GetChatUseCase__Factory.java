/*
 * Builds a GetChatUseCase by taking a Repository from the scope it is given and handing it to the
 * constructor. With all annotation flags false, the use case is neither scoped nor a singleton, so
 * each injection creates a new one.
 */
package com.selvevik.featureChatPreview.domain;

import com.selvevik.featureChatPreview.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetChatUseCase__Factory implements Factory<GetChatUseCase> {

  @Override
  public GetChatUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup follows the caller's scope chain, because getTargetScope returns the scope
    // unchanged.
    Repository scopeInstance = targetScope.getInstance(Repository.class);
    return new GetChatUseCase(scopeInstance);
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
