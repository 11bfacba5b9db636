/*
 * Wraps one folder item layout, exposing its ConstraintLayout root, an ImageDisplayerView ivPhoto
 * and two AppCompatTextViews, tvFolderCount and tvFolderTitle. Callers can either inflate fresh
 * views or bind a view they already hold, and both routes run the same child checks in bind.
 */
package com.selvevik.featureGallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureGallery.R;
import com.selvevik.shareui.image.displayer.ImageDisplayerView;

public final class ItemFolderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageDisplayerView ivPhoto;

  @NonNull
  public final AppCompatTextView tvFolderCount;

  @NonNull
  public final AppCompatTextView tvFolderTitle;

  private ItemFolderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageDisplayerView ivPhoto, @NonNull AppCompatTextView tvFolderCount,
      @NonNull AppCompatTextView tvFolderTitle) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvFolderCount = tvFolderCount;
    this.tvFolderTitle = tvFolderTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the layout take parent's layout params while
    // staying detached, and it keeps root as the returned view. true attaches it through addView
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_folder_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFolderLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId tracks the search, naming ivPhoto, then tvFolderCount, then tvFolderTitle. The
    // first null breaks out and the NullPointerException names that field, so later views are
    // never looked up.
    missingId: {
      missingId = "ivPhoto";
      ImageDisplayerView ivPhoto = rootView.findViewById(R.id.ivPhoto);
      if (ivPhoto == null) {
        break missingId;
      }

      missingId = "tvFolderCount";
      AppCompatTextView tvFolderCount = rootView.findViewById(R.id.tvFolderCount);
      if (tvFolderCount == null) {
        break missingId;
      }

      missingId = "tvFolderTitle";
      AppCompatTextView tvFolderTitle = rootView.findViewById(R.id.tvFolderTitle);
      if (tvFolderTitle == null) {
        break missingId;
      }

      return new ItemFolderLayoutBinding((ConstraintLayout) rootView, ivPhoto, tvFolderCount,
          tvFolderTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
