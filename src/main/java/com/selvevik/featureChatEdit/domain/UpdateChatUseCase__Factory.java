/*
 * Builds UpdateChatUseCase for Toothpick around the Repository resolved in the requesting scope.
 * getTargetScope returns that scope unchanged and every flag is false, so nothing is cached.
 */
package com.selvevik.featureChatEdit.domain;

import com.selvevik.featureChatEdit.data.Repository;

import toothpick.Factory;
import toothpick.Scope;

public final  class UpdateChatUseCase__Factory implements Factory<UpdateChatUseCase> {
  @Override public UpdateChatUseCase createInstance(Scope scope) {
    Scope scope1 = getTargetScope(scope);
    // The scope must bind Repository to an implementation before this is requested, since the
    // lookup is by type.
    UpdateChatUseCase updateChatUseCase = new UpdateChatUseCase(scope1.getInstance(Repository.class));
    return updateChatUseCase;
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
