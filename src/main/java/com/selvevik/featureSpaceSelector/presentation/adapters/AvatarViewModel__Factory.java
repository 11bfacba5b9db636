/*
 * Builds an AvatarViewModel for Toothpick from a SpaceAccountAvatarUseCase and a SpaceUiMapper,
 * both resolved in the scope given to createInstance. AvatarViewHolder__MemberInjector asks the
 * scope for this type, so a holder injection reaches this factory unless the scope binds
 * AvatarViewModel some other way.
 */
package com.selvevik.featureSpaceSelector.presentation.adapters;

import com.selvevik.featureSpaceSelector.domain.SpaceAccountAvatarUseCase;
import com.selvevik.featureSpaceSelector.presentation.mappers.SpaceUiMapper;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class AvatarViewModel__Factory implements Factory<AvatarViewModel> {
  @Override
  public AvatarViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SpaceAccountAvatarUseCase spaceAccountAvatarUseCase = targetScope.getInstance(SpaceAccountAvatarUseCase.class);
    SpaceUiMapper spaceUiMapper = targetScope.getInstance(SpaceUiMapper.class);
    // SpaceUiMapper is the same type SpaceSelectorViewModel receives; the two arguments follow the
    // constructor's order.
    return new AvatarViewModel(spaceAccountAvatarUseCase
    , spaceUiMapper
    );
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
