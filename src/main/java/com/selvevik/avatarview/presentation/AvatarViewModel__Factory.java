/*
 * Builds an AvatarViewModel for Toothpick from five scope lookups, a named Boolean flag and four
 * avatar use cases, and passes them to the constructor in lookup order. The result is unscoped.
 */
package com.selvevik.avatarview.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class AvatarViewModel__Factory implements Factory<AvatarViewModel> {
  @Override
  public AvatarViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Boolean is looked up under the name com.selvevik.avatarview.DisabledOnline, so only a
    // binding with exactly that name matches; an unnamed Boolean binding is not used.
    java.lang.Boolean disabledOnline = targetScope.getInstance(java.lang.Boolean.class, "com.selvevik.avatarview.DisabledOnline");
    // The local named getGroupAvatarUseCase holds the GroupAvatarUniqUseCase, and
    // getGroupAvatarOldUseCase holds the GroupAvatarUseCase; keep that pairing when editing the
    // argument list.
    com.selvevik.avatarview.domain.GroupAvatarUniqUseCase getGroupAvatarUseCase = targetScope.getInstance(com.selvevik.avatarview.domain.GroupAvatarUniqUseCase.class);
    com.selvevik.avatarview.domain.GroupAvatarUseCase getGroupAvatarOldUseCase = targetScope.getInstance(com.selvevik.avatarview.domain.GroupAvatarUseCase.class);
    com.selvevik.avatarview.domain.UserAvatarUseCase getUserAvatarUseCase = targetScope.getInstance(com.selvevik.avatarview.domain.UserAvatarUseCase.class);
    com.selvevik.avatarview.domain.ContactAvatarUseCase getContactAvatarUseCase = targetScope.getInstance(com.selvevik.avatarview.domain.ContactAvatarUseCase.class);
    return new AvatarViewModel(disabledOnline, getGroupAvatarUseCase, getGroupAvatarOldUseCase, getUserAvatarUseCase, getContactAvatarUseCase);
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
  public boolean hasSingletonAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
