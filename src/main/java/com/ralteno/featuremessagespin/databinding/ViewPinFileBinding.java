/*
 * Binds the view_pin_file layout, keeping an image view and two text views as final fields under a
 * ConstraintLayout root. Callers either inflate a fresh copy or hand an existing view to bind, and
 * in both cases bind checks all three children before an instance exists.
 */
package com.ralteno.featuremessagespin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralteno.featuremessagespin.R;

public final class ViewPinFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPinFileIcon;

  @NonNull
  public final AppCompatTextView tvPinFileName;

  @NonNull
  public final AppCompatTextView tvPinFileSize;

  private ViewPinFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPinFileIcon, @NonNull AppCompatTextView tvPinFileName,
      @NonNull AppCompatTextView tvPinFileSize) {
    this.rootView = rootView;
    this.ivPinFileIcon = ivPinFileIcon;
    this.tvPinFileName = tvPinFileName;
    this.tvPinFileSize = tvPinFileSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPinFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPinFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // and bind then expects that root to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.view_pin_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPinFileBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Children are checked in the order icon, name, size. The first one absent sets missingId and
    // jumps to the throw, so the later lookups never run.
    missing: {
      id = R.id.ivPinFileIcon;
      AppCompatImageView ivPinFileIcon = rootView.findViewById(id);
      if (ivPinFileIcon == null) {
        missingId = "ivPinFileIcon";
        break missing;
      }

      id = R.id.tvPinFileName;
      AppCompatTextView tvPinFileName = rootView.findViewById(id);
      if (tvPinFileName == null) {
        missingId = "tvPinFileName";
        break missing;
      }

      id = R.id.tvPinFileSize;
      AppCompatTextView tvPinFileSize = rootView.findViewById(id);
      if (tvPinFileSize == null) {
        missingId = "tvPinFileSize";
        break missing;
      }

      // Only reached when all three lookups returned non-null views.
      return new ViewPinFileBinding((ConstraintLayout) rootView, ivPinFileIcon, tvPinFileName,
          tvPinFileSize);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
