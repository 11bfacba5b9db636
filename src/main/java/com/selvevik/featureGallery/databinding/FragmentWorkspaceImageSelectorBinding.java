/*
 * Wraps the workspace image selector layout, exposing its ConstraintLayout root, the avatar image
 * ivAvatarPhoto, the RoundedView rAvatarContainer and the text tvPhoto. The inflate overloads
 * build the view tree and hand it to bind, which checks all three children before the private
 * constructor stores them.
 */
package com.selvevik.featureGallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureGallery.R;
import com.selvevik.shareui.views.RoundedView;

public final class FragmentWorkspaceImageSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatarPhoto;

  @NonNull
  public final RoundedView rAvatarContainer;

  @NonNull
  public final AppCompatTextView tvPhoto;

  private FragmentWorkspaceImageSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatarPhoto, @NonNull RoundedView rAvatarContainer,
      @NonNull AppCompatTextView tvPhoto) {
    this.rootView = rootView;
    this.ivAvatarPhoto = ivAvatarPhoto;
    this.rAvatarContainer = rAvatarContainer;
    this.tvPhoto = tvPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkspaceImageSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkspaceImageSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the inflated layout, not parent. parent
    // only contributes layout params unless attachToParent is true, in which case it must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.fragment_workspace_image_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkspaceImageSelectorBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups go ivAvatarPhoto, rAvatarContainer, tvPhoto. If rAvatarContainer is absent, the
    // break skips the tvPhoto search and the message reads "Missing required view with ID:
    // rAvatarContainer".
    missingId: {
      missingId = "ivAvatarPhoto";
      AppCompatImageView ivAvatarPhoto = rootView.findViewById(R.id.ivAvatarPhoto);
      if (ivAvatarPhoto == null) {
        break missingId;
      }

      missingId = "rAvatarContainer";
      RoundedView rAvatarContainer = rootView.findViewById(R.id.rAvatarContainer);
      if (rAvatarContainer == null) {
        break missingId;
      }

      missingId = "tvPhoto";
      AppCompatTextView tvPhoto = rootView.findViewById(R.id.tvPhoto);
      if (tvPhoto == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; otherwise a
      // ClassCastException is thrown.
      return new FragmentWorkspaceImageSelectorBinding((ConstraintLayout) rootView, ivAvatarPhoto,
          rAvatarContainer, tvPhoto);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
