/*
 * Fills the viewModel field of an AvatarViewHolder with an AvatarViewModel resolved from the given
 * scope.
 */
package com.selvevik.featureSpaceSelector.presentation.adapters;

import toothpick.MemberInjector;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class AvatarViewHolder__MemberInjector implements MemberInjector<AvatarViewHolder> {
  @Override public void inject(AvatarViewHolder target, Scope scope) {
  target.viewModel = scope.getInstance(AvatarViewModel.class);

  }
}
