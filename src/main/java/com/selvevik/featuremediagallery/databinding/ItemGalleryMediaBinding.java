/*
 * Binds the item_gallery_media cell, a ConstraintLayout containing a selection CheckBox, a preview
 * ImageDisplayerView and a duration TextView. inflate produces the view tree and passes it to
 * bind. bind resolves the three children in order and throws NullPointerException naming the first
 * one that is missing.
 */
package com.selvevik.featuremediagallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featuremediagallery.R;
import com.selvevik.shareui.image.displayer.ImageDisplayerView;

public final class ItemGalleryMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSelected;

  @NonNull
  public final ImageDisplayerView imPreview;

  @NonNull
  public final TextView tvDuration;

  /**
   * Kept private so the only way to obtain an instance is bind, after all three children have been
   * found.
   */
  private ItemGalleryMediaBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelected,
      @NonNull ImageDisplayerView imPreview, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.cbSelected = cbSelected;
    this.imPreview = imPreview;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root has no parent layout params until
    // something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the tree is not attached here. When
    // attachToParent is true, a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_gallery_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryMediaBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is reassigned before every lookup, so a break from the block always carries the
    // current view's name.
    missingId: {
      missingId = "cbSelected";
      // Resolved as CheckBox. A view of another type with this ID triggers ClassCastException
      // rather than the missing-view path.
      CheckBox cbSelected = rootView.findViewById(R.id.cbSelected);
      if (cbSelected == null) {
        break missingId;
      }

      missingId = "imPreview";
      ImageDisplayerView imPreview = rootView.findViewById(R.id.imPreview);
      if (imPreview == null) {
        break missingId;
      }

      missingId = "tvDuration";
      // Reached only when cbSelected and imPreview were found. Example: a layout lacking only
      // tvDuration produces the message "Missing required view with ID: tvDuration".
      TextView tvDuration = rootView.findViewById(R.id.tvDuration);
      if (tvDuration == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemGalleryMediaBinding((ConstraintLayout) rootView, cbSelected, imPreview,
          tvDuration);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
