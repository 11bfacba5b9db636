/*
 * Wraps a photo item layout, exposing its ConstraintLayout root and a single ImageDisplayerView
 * ivPhoto; both inflate overloads end in bind.
 */
package com.selvevik.featureGallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureGallery.R;
import com.selvevik.shareui.image.displayer.ImageDisplayerView;

public final class ItemPhotoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageDisplayerView ivPhoto;

  private ItemPhotoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageDisplayerView ivPhoto) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, so root is the layout itself. When attachToParent is true it
    // is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoLayoutBinding bind(@NonNull View rootView) {
    // With only one child there is no labelled block: a null lookup throws straight away with
    // "Missing required view with ID: ivPhoto", and the cast below expects a ConstraintLayout
    // root.
    ImageDisplayerView ivPhoto = rootView.findViewById(R.id.ivPhoto);
    if (ivPhoto == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("ivPhoto"));
    }

    return new ItemPhotoLayoutBinding((ConstraintLayout) rootView, ivPhoto);
  }
}
