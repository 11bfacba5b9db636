/*
 * Binds the workspace app bar layout to final fields for the app bar, workspace image, toolbar and
 * workspace name views. Callers inflate through either inflate method or bind an existing root,
 * and both paths go through bind. bind finds the four views by ID in a set order and throws naming
 * the first that is absent, so a returned binding always holds every view non-null.
 */
package com.selvevik.shareui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.selvevik.shareui.R;

/**
 * App bar showing the workspace image and workspace name.
 */
public final class LayoutAppBarWorkspaceBinding implements ViewBinding {
  /**
   * The root given to bind, returned by getRoot. It must be an AppBarLayout for bind's cast to
   * succeed.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Found by ID as an AppCompatImageView, so the view under ivWorkspaceImage must be that class or
   * a subclass.
   */
  @NonNull
  public final AppCompatImageView ivWorkspaceImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvWorkspaceName;

  private LayoutAppBarWorkspaceBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatImageView ivWorkspaceImage,
      @NonNull Toolbar toolbar, @NonNull TextView tvWorkspaceName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.ivWorkspaceImage = ivWorkspaceImage;
    this.toolbar = toolbar;
    this.tvWorkspaceName = tvWorkspaceName;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppBarWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppBarWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the new root, not parent, so bind sees the layout's own
    // root. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_app_bar_workspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppBarWorkspaceBinding bind(@NonNull View rootView) {
    // Each view's ID name is recorded before the lookup so a missing view is reported by name.
    String missingId;
    // Checks run top to bottom and stop at the first null. If both ivWorkspaceImage and
    // tvWorkspaceName are absent, only ivWorkspaceImage is named.
    missingId: {
      missingId = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "ivWorkspaceImage";
      AppCompatImageView ivWorkspaceImage = rootView.findViewById(R.id.ivWorkspaceImage);
      if (ivWorkspaceImage == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvWorkspaceName";
      TextView tvWorkspaceName = rootView.findViewById(R.id.tvWorkspaceName);
      if (tvWorkspaceName == null) {
        break missingId;
      }

      return new LayoutAppBarWorkspaceBinding((AppBarLayout) rootView, appbar, ivWorkspaceImage,
          toolbar, tvWorkspaceName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
