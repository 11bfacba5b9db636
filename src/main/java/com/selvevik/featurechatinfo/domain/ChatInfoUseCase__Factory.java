/*
 * Assembles a ChatInfoUseCase for Toothpick from a ChatInfoRepository and a Repository imported
 * from another package, both resolved in the requesting scope. All annotation queries return false
 * and getTargetScope returns its argument. So no singleton or releasable behaviour is asked for,
 * and each call yields whatever the scope supplies.
 */
package com.selvevik.featurechatinfo.domain;

import com.selvevik.avatarview.data.Repository;
import com.selvevik.featurechatinfo.data.ChatInfoRepository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ChatInfoUseCase__Factory implements Factory<ChatInfoUseCase> {
  @Override public ChatInfoUseCase createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both lookups use targetScope, which is the incoming scope because getTargetScope returns it
    // unchanged. The arguments follow the constructor order.
    ChatInfoRepository dbRepository = (ChatInfoRepository) targetScope.getInstance(ChatInfoRepository.class);
    Repository roomRepository = (Repository) targetScope.getInstance(Repository.class);
    return new ChatInfoUseCase(dbRepository,roomRepository);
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
