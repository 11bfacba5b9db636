/*
 * Builds GetChatUseCase for Toothpick by passing it the Repository bound in the requesting scope.
 * All annotation flags are false, so a new use case is created on each request.
 */
package com.selvevik.featureChatEdit.domain;

import com.selvevik.featureChatEdit.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final  class GetChatUseCase__Factory implements Factory<GetChatUseCase> {
  @Override public GetChatUseCase createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    // Repository is resolved by type, so the scope must bind it to an implementation first.
    GetChatUseCase getChatUseCase = new GetChatUseCase(scope1.getInstance(Repository.class));
    return getChatUseCase;
  }

  @Override public boolean hasReleasableAnnotation() {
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

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
