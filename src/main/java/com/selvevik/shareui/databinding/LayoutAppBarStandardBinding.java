/*
 * Binds the standard app bar layout, an AppBarLayout root holding the appbar, rvToolbarLabel and
 * toolbar views, to final fields. Inflation and binding share one path: each inflate method
 * produces the root and passes it to bind. bind checks the three IDs in order and throws on the
 * first missing one.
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
 * Standard app bar with a text label.
 */
public final class LayoutAppBarStandardBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view passed to bind, not the result of an ID lookup.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final TextView rvToolbarLabel;

  @NonNull
  public final Toolbar toolbar;

  private LayoutAppBarStandardBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull TextView rvToolbarLabel, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.rvToolbarLabel = rvToolbarLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAppBarStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppBarStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than parent.
    // addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_app_bar_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppBarStandardBinding bind(@NonNull View rootView) {
    // Each view's ID name is recorded before the lookup so a missing view is reported by name.
    String missingId;
    // If toolbar is missing, for example, appbar and rvToolbarLabel succeed, the third check
    // breaks out, and the message ends in toolbar.
    missingId: {
      missingId = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "rvToolbarLabel";
      TextView rvToolbarLabel = rootView.findViewById(R.id.rvToolbarLabel);
      if (rvToolbarLabel == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      return new LayoutAppBarStandardBinding((AppBarLayout) rootView, appbar, rvToolbarLabel,
          toolbar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
