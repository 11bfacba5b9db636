/*
 * Binds the item_gallery_file row layout, a ConstraintLayout root with an image displayer, a
 * selection ImageView and title and subtitle TextViews. Rows are created through inflate, which
 * delegates to bind, or by calling bind on an already inflated view. bind requires all four child
 * IDs and throws on the first one it cannot find.
 */
package com.selvevik.featuremediagallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featuremediagallery.R;
import com.selvevik.shareui.image.displayer.ImageDisplayerView;

public final class ItemGalleryFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageDisplayerView ivFileImage;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only through bind, which guarantees every field is non-null.
   */
  private ItemGalleryFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageDisplayerView ivFileImage, @NonNull ImageView ivSelected,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFileImage = ivFileImage;
    this.ivSelected = ivSelected;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout_ attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent here, without attaching, lets its layout params apply to the row. For
    // RecyclerView items, adapters typically pass false so the RecyclerView can attach the row
    // itself.
    View root = inflater.inflate(R.layout.item_gallery_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryFileBinding bind(@NonNull View rootView) {
    String missingId;
    // Each step sets missingId before its lookup, so a break carries the name of the view that was
    // not found.
    missingId: {
      missingId = "ivFileImage";
      // Resolved as ImageDisplayerView by the generic findViewById. A mismatched view type with
      // this ID raises ClassCastException rather than reaching the null check.
      ImageDisplayerView ivFileImage = rootView.findViewById(R.id.ivFileImage);
      if (ivFileImage == null) {
        break missingId;
      }

      missingId = "ivSelected";
      // The search covers only rootView's own subtree, so the same ivSelected ID used in other
      // layouts does not interfere.
      ImageView ivSelected = rootView.findViewById(R.id.ivSelected);
      if (ivSelected == null) {
        break missingId;
      }

      // Lookup order decides which name is reported. If both tvSubtitle and tvTitle are missing,
      // the message names tvSubtitle.
      missingId = "tvSubtitle";
      TextView tvSubtitle = rootView.findViewById(R.id.tvSubtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the view passed to bind has a
      // different root type.
      return new ItemGalleryFileBinding((ConstraintLayout) rootView, ivFileImage, ivSelected,
          tvSubtitle, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
