/*
 * Gives typed access to the item_link layout: a MaterialButton, an ImageDisplayerView and two
 * TextViews inside a ConstraintLayout root. Both inflate overloads funnel into bind. bind resolves
 * btnOptions, ivLinkImage, tvSubtitle and tvTitle in that order and builds the binding only if
 * every one is found. Otherwise it throws a NullPointerException whose message names the first
 * view that was missing.
 */
package com.selvevik.featureattachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.selvevik.featureattachments.R;
import com.selvevik.shareui.image.displayer.ImageDisplayerView;

public final class ItemLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOptions;

  /**
   * Typed as ImageDisplayerView; a different class under this ID in the layout throws a
   * ClassCastException in bind.
   */
  @NonNull
  public final ImageDisplayerView ivLinkImage;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemLinkBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnOptions,
      @NonNull ImageDisplayerView ivLinkImage, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnOptions = btnOptions;
    this.ivLinkImage = ivLinkImage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLinkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is handled by addView below instead of the inflater, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first; a miss breaks out to report it.
    String missingId;
    missingId: {
      // For example, if ivLinkImage and tvSubtitle are both missing, btnOptions succeeds and the
      // message names ivLinkImage; later lookups are skipped.
      missingId = "btnOptions";
      MaterialButton btnOptions = (MaterialButton) rootView.findViewById(R.id.btnOptions);
      if (btnOptions == null) {
        break missingId;
      }

      missingId = "ivLinkImage";
      ImageDisplayerView ivLinkImage = (ImageDisplayerView) rootView.findViewById(R.id.ivLinkImage);
      if (ivLinkImage == null) {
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

      // Requires a ConstraintLayout at the layout's root; any other root makes this cast throw a
      // ClassCastException.
      return new ItemLinkBinding((ConstraintLayout) rootView, btnOptions, ivLinkImage, tvSubtitle,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
