/*
 * Gives typed access to the item_media layout: an ImageDisplayerView and a TextView under a
 * ConstraintLayout root. Each inflate call inflates without attaching, adds the view to the parent
 * when requested, and hands it to bind. bind checks imPreview, then tvDuration, and returns the
 * binding only if both exist. It throws a NullPointerException naming the first one missing.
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

import com.selvevik.featureattachments.R;
import com.selvevik.shareui.image.displayer.ImageDisplayerView;

public final class ItemMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both child fields are final and set only through the private constructor, so a binding always
   * holds non-null views.
   */
  @NonNull
  public final ImageDisplayerView imPreview;

  @NonNull
  public final TextView tvDuration;

  private ItemMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageDisplayerView imPreview, @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.imPreview = imPreview;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies the root's layout parameters even though attach is false here. A
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first; a miss breaks out to report it.
    String missingId;
    missingId: {
      // imPreview is checked first, so if both children are absent the message names imPreview.
      missingId = "imPreview";
      ImageDisplayerView imPreview = (ImageDisplayerView) rootView.findViewById(R.id.imPreview);
      if (imPreview == null) {
        break missingId;
      }

      missingId = "tvDuration";
      TextView tvDuration = (TextView) rootView.findViewById(R.id.tvDuration);
      if (tvDuration == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws a ClassCastException after
      // both lookups have passed.
      return new ItemMediaBinding((ConstraintLayout) rootView, imPreview, tvDuration);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
