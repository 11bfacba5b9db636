/*
 * Holds direct references to the invite-by-link layout's views, a LinearLayout root and one image
 * view, so callers avoid repeated ID lookups. Both inflate overloads end in bind, which can also
 * be called on a view inflated elsewhere. bind resolves the image view by ID and throws a
 * NullPointerException naming the ID when it is absent, so every instance has both references set.
 */
package com.selvevik.featureauthworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureauthworkspace.R;

public final class FragmentWorkspaceInviteByLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivSplashIcon;

  private FragmentWorkspaceInviteByLinkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivSplashIcon) {
    this.rootView = rootView;
    this.ivSplashIcon = ivSplashIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkspaceInviteByLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkspaceInviteByLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens below instead, so bind runs on the layout's
    // own root rather than on parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_workspace_invite_by_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkspaceInviteByLinkBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID name set for the error below.
    int id;
    String missingId;
    missingId: {
      id = R.id.ivSplashIcon;
      missingId = "ivSplashIcon";
      AppCompatImageView ivSplashIcon = rootView.findViewById(id);
      if (ivSplashIcon == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout; a view of another type
      // passed to bind throws ClassCastException.
      return new FragmentWorkspaceInviteByLinkBinding((LinearLayout) rootView, ivSplashIcon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
