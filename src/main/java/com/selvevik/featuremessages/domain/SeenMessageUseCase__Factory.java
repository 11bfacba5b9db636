/*
 * Supplies Toothpick with SeenMessageUseCase instances, pulling a ChatModule.InternalCounterId and
 * a NewRepository from the requesting scope and passing them to the constructor in that order. All
 * flags are false, so each request builds a new, unscoped use case.
 */
package com.selvevik.featuremessages.domain;

import com.selvevik.featuremessages.ChatModule;
import com.selvevik.featuremessages.data.NewRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class SeenMessageUseCase__Factory implements Factory<SeenMessageUseCase> {
  @Override
  public SeenMessageUseCase createInstance(Scope scope) {
    // The target scope is resolved once and reused for both lookups, so both dependencies come
    // from the same scope.
    Scope targetScope = getTargetScope(scope);
    ChatModule.InternalCounterId internalCounterId = targetScope.getInstance(ChatModule.InternalCounterId.class);
    NewRepository newRepository = targetScope.getInstance(NewRepository.class);
    return new SeenMessageUseCase(internalCounterId, newRepository);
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
    // False stops Toothpick from caching the result, so callers never share an instance.
    return false;
  }
}
