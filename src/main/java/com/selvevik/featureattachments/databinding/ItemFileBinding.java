/*
 * Gives typed access to the item_file layout: two MaterialButtons, an ImageDisplayerView, a
 * ProgressBar and two TextViews under a ConstraintLayout root. The inflate overloads inflate
 * without attaching, add the view to the parent when asked, then call bind. bind resolves the six
 * children in a fixed order and creates the binding only when all exist. The first missing one
 * ends the search with a NullPointerException naming it.
 */
package com.selvevik.featureattachments.databinding;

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
import com.selvevik.featureattachments.R;
import com.selvevik.shareui.image.displayer.ImageDisplayerView;

public final class ItemFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each child field is final and non-null once bind returns, so callers need no null checks on
   * any of the six.
   */
  @NonNull
  public final MaterialButton btnCancelDownload;

  @NonNull
  public final MaterialButton btnOptions;

  @NonNull
  public final ImageDisplayerView ivFileImage;

  /**
   * Typed as ProgressBar; if the layout puts a different class under this ID, bind fails with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemFileBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches. With attachToParent true, parent must be non-null for addView.
    // With false, a given parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.item_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first; a miss breaks out to report it.
    String missingId;
    // The lookup order is btnCancelDownload, btnOptions, ivFileImage, pbDownload, tvSubtitle,
    // tvTitle. For example, if pbDownload and tvTitle are both absent, the first three succeed and
    // the message ends in pbDownload; tvTitle is never looked up.
    missingId: {
      missingId = "btnCancelDownload";
      MaterialButton btnCancelDownload = (MaterialButton) rootView.findViewById(R.id.btnCancelDownload);
      if (btnCancelDownload == null) {
        break missingId;
      }

      missingId = "btnOptions";
      MaterialButton btnOptions = (MaterialButton) rootView.findViewById(R.id.btnOptions);
      if (btnOptions == null) {
        break missingId;
      }

      missingId = "ivFileImage";
      ImageDisplayerView ivFileImage = (ImageDisplayerView) rootView.findViewById(R.id.ivFileImage);
      if (ivFileImage == null) {
        break missingId;
      }

      missingId = "pbDownload";
      ProgressBar pbDownload = (ProgressBar) rootView.findViewById(R.id.pbDownload);
      if (pbDownload == null) {
        break missingId;
      }

      missingId = "tvSubtitle";
      TextView tvSubtitle = (TextView) rootView.findViewById(R.id.tvSubtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws. Arguments follow the
      // constructor's order, not the lookup order, though here the two match.
      return new ItemFileBinding((ConstraintLayout) rootView, btnCancelDownload, btnOptions,
          ivFileImage, pbDownload, tvSubtitle, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
