/*
 * Binds the public-link invite layout, whose only exposed view is its LinearLayout root. The
 * inflate overloads inflate the layout and pass its root to bind, which does no ID lookups, only a
 * null check and a cast.
 */
package com.selvevik.featureauthworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureauthworkspace.R;

public final class FragmentWorkspaceInviteByPublicLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentWorkspaceInviteByPublicLinkBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkspaceInviteByPublicLinkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkspaceInviteByPublicLinkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the layout root, not parent, reaches bind. parent is
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_workspace_invite_by_public_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkspaceInviteByPublicLinkBinding bind(@NonNull View rootView) {
    // With no child views to look up, this check is the only validation before the cast, which
    // throws ClassCastException for a root that is not a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentWorkspaceInviteByPublicLinkBinding((LinearLayout) rootView);
  }
}
