/*
 * Binds the three ID'd views of the logo app bar layout to final fields. The inflate methods
 * create the layout and hand its root to bind. bind looks up appbar, toolbar and tvWorkspaceName
 * in that order, then either builds the binding or throws naming the first ID not found.
 */
package com.selvevik.shareui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.selvevik.shareui.R;

/**
 * App bar showing the logo and workspace name.
 */
public final class LayoutAppBarLogoBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, which getRoot returns; appbar is a separate lookup by ID.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvWorkspaceName;

  private LayoutAppBarLogoBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Toolbar toolbar, @NonNull TextView tvWorkspaceName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.tvWorkspaceName = tvWorkspaceName;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppBarLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppBarLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the new root for bind. With attachToParent true, parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.layout_app_bar_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppBarLogoBinding bind(@NonNull View rootView) {
    // Each view's ID name is recorded before the lookup so a missing view is reported by name.
    String missingId;
    // Leaving the block with break skips the return, so control reaches only the throw, and the
    // message names the lookup that failed.
    missingId: {
      missingId = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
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

      // Because of this cast, bind accepts only a root that is itself an AppBarLayout.
      return new LayoutAppBarLogoBinding((AppBarLayout) rootView, appbar, toolbar, tvWorkspaceName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
