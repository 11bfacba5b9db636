/*
 * Binds the views of the toolbar_gallery layout to typed fields. The inflate methods build the
 * view tree from the layout resource and pass its root to bind. bind looks up the app bar, the
 * toolbar and the folder text view by ID and wraps them together with the root. Callers place the
 * whole bar through getRoot and reach its children through the public fields.
 */
package com.selvevik.featuremediagallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.selvevik.featuremediagallery.R;

public final class ToolbarGalleryBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvMediaFolder;

  private ToolbarGalleryBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvMediaFolder) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.toolbar = toolbar;
    this.tvMediaFolder = tvMediaFolder;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attach set to false, so only the explicit addView below adds it to
    // parent, while parent can still supply layout params. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.toolbar_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarGalleryBinding bind(@NonNull View rootView) {
    String id;
    // Each lookup stores its ID in id before the null check, so a break out of this labelled block
    // reports the first view that is absent. For example, a layout without R.id.toolbar ends with
    // "Missing required view with ID: toolbar".
    missingId: {
      id = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      id = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = "tvMediaFolder";
      AppCompatTextView tvMediaFolder = rootView.findViewById(R.id.tvMediaFolder);
      if (tvMediaFolder == null) {
        break missingId;
      }

      // The cast requires the given root to be an AppBarLayout itself, so any other root type
      // throws here even when all three children were found.
      return new ToolbarGalleryBinding((AppBarLayout) rootView, appbar, toolbar, tvMediaFolder);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
