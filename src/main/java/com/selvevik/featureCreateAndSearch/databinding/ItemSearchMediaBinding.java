/*
 * Holds typed references to the views of the item_search_media layout: two buttons, an image view,
 * a progress bar and two text views under a ConstraintLayout root. Both inflate methods end in
 * bind, and callers may also call bind on a view they already have. bind looks up each child by ID
 * and builds the holder only once all six are found.
 */
package com.selvevik.featureCreateAndSearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.selvevik.featureCreateAndSearch.R;
import com.selvevik.shareui.image.displayer.ImageDisplayerView;

public final class ItemSearchMediaBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is typed as ConstraintLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCancelDownload;

  @NonNull
  public final MaterialButton btnOptions;

  @NonNull
  public final ImageDisplayerView ivFileImage;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemSearchMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCancelDownload, @NonNull MaterialButton btnOptions,
      @NonNull ImageDisplayerView ivFileImage, @NonNull ProgressBar pbDownload,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancelDownload = btnCancelDownload;
    this.btnOptions = btnOptions;
    this.ivFileImage = ivFileImage;
    this.pbDownload = pbDownload;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build matching layout params, and attaching
    // is left to the explicit addView below, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_search_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMediaBinding bind(@NonNull View rootView) {
    // id and missingName are overwritten before each lookup, so when the labeled block is left
    // early they name the first view that was not found.
    int id;
    String missingName;
    missingId: {
      id = R.id.btnCancelDownload;
      missingName = "btnCancelDownload";
      MaterialButton btnCancelDownload = rootView.findViewById(id);
      if (btnCancelDownload == null) {
        break missingId;
      }

      id = R.id.btnOptions;
      missingName = "btnOptions";
      MaterialButton btnOptions = rootView.findViewById(id);
      if (btnOptions == null) {
        break missingId;
      }

      id = R.id.ivFileImage;
      missingName = "ivFileImage";
      ImageDisplayerView ivFileImage = rootView.findViewById(id);
      if (ivFileImage == null) {
        break missingId;
      }

      id = R.id.pbDownload;
      missingName = "pbDownload";
      ProgressBar pbDownload = rootView.findViewById(id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      missingName = "tvSubtitle";
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // six children exist.
      return new ItemSearchMediaBinding((ConstraintLayout) rootView, btnCancelDownload, btnOptions,
          ivFileImage, pbDownload, tvSubtitle, tvTitle);
    }
    // Reached only through a break. For example, a layout that has the first three views but lacks
    // pbDownload reports "Missing required view with ID: pbDownload".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
