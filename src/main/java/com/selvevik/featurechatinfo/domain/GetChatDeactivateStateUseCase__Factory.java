/*
 * Creates a GetChatDeactivateStateUseCase for Toothpick by resolving a ChatInfoRepository from the
 * requesting scope and passing it to the constructor. The annotation queries all report false and
 * getTargetScope returns the given scope. So the factory requests neither singleton nor releasable
 * handling.
 */
package com.selvevik.featurechatinfo.domain;

import com.selvevik.featurechatinfo.data.ChatInfoRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class GetChatDeactivateStateUseCase__Factory implements Factory<GetChatDeactivateStateUseCase> {
  @Override public GetChatDeactivateStateUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved from targetScope, so a different getTargetScope would change where the repository
    // comes from.
    ChatInfoRepository repository = (ChatInfoRepository) targetScope.getInstance(ChatInfoRepository.class);
    return new GetChatDeactivateStateUseCase(repository);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
