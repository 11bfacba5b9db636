/*
 * Sets the viewModel field of an existing AvatarViewHolder by direct assignment, using an
 * AvatarViewModel looked up in the given scope.
 */
package com.selvevik.avatarview.presentation;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AvatarViewHolder__MemberInjector implements MemberInjector<AvatarViewHolder> {
  @Override
  public void inject(AvatarViewHolder target, Scope scope) {
    target.viewModel = scope.getInstance(com.selvevik.avatarview.presentation.AvatarViewModel.class);
  }
}
