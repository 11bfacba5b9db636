/*
 * Builds a DeleteChatUseCase by taking a Repository from the scope it is given and passing it to
 * the constructor. Every annotation flag returns false, so Toothpick does not cache the result and
 * calls createInstance again for each injection.
 */
package com.selvevik.featureChatPreview.domain;

import com.selvevik.featureChatPreview.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final class DeleteChatUseCase__Factory implements Factory<DeleteChatUseCase> {

  @Override
  public DeleteChatUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Repository scopeInstance = targetScope.getInstance(Repository.class);
    return new DeleteChatUseCase(scopeInstance);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Keeping the incoming scope means the Repository is resolved from that scope or its parents.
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
