/*
 * Produces an UpdateRandomGroupInfoMessageReadStatusUseCase for Toothpick, giving it the
 * ChatInfoRepository found in the requesting scope. All annotation queries answer false and
 * getTargetScope returns its argument. So the factory declares no singleton or releasable
 * handling.
 */
package com.selvevik.featurechatinfo.domain;

import com.selvevik.featurechatinfo.data.ChatInfoRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class UpdateRandomGroupInfoMessageReadStatusUseCase__Factory implements Factory<UpdateRandomGroupInfoMessageReadStatusUseCase> {
  @Override public UpdateRandomGroupInfoMessageReadStatusUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Looked up in targetScope, which is the caller's scope since getTargetScope returns it
    // unchanged.
    ChatInfoRepository repository = (ChatInfoRepository) targetScope.getInstance(ChatInfoRepository.class);
    return new UpdateRandomGroupInfoMessageReadStatusUseCase(repository);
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
