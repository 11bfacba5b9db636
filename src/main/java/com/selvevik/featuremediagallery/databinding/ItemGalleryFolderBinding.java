/*
 * Binds the item_gallery_folder layout, a LinearLayout holding a selection ImageView and a name
 * TextView. The inflate overloads inflate, optionally attach, and then call bind. bind verifies
 * both child IDs in turn and throws naming the first absent one.
 */
package com.selvevik.featuremediagallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featuremediagallery.R;

public final class ItemGalleryFolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  /**
   * Private constructor, so every instance comes from bind with both children already resolved.
   */
  private ItemGalleryFolderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelected,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false applies the parent's layout params. The
    // separate addView then requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_gallery_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryFolderBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // ivSelected is checked before tvName. If both are missing, only ivSelected appears in the
      // exception message.
      missingId = "ivSelected";
      ImageView ivSelected = rootView.findViewById(R.id.ivSelected);
      if (ivSelected == null) {
        break missingId;
      }

      missingId = "tvName";
      // The generic findViewById casts the result to TextView, so a non-TextView with this ID
      // fails with ClassCastException.
      TextView tvName = rootView.findViewById(R.id.tvName);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type makes this cast throw.
      return new ItemGalleryFolderBinding((LinearLayout) rootView, ivSelected, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
