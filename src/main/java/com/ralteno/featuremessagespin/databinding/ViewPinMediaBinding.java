/*
 * Binds the view_pin_media layout, pairing an ImageDisplayerView with a ProgressView under a
 * ConstraintLayout root. Either inflate overload ends in bind, which finds both children by id and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.ralteno.featuremessagespin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralteno.featuremessagespin.R;
import com.selvevik.shareui.image.displayer.ImageDisplayerView;
import com.selvevik.shareui.views.progress.ProgressView;

public final class ViewPinMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageDisplayerView ivPinMediaMessageImage;

  @NonNull
  public final ProgressView pvVideoState;

  private ViewPinMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageDisplayerView ivPinMediaMessageImage, @NonNull ProgressView pvVideoState) {
    this.rootView = rootView;
    this.ivPinMediaMessageImage = ivPinMediaMessageImage;
    this.pvVideoState = pvVideoState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPinMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPinMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout root itself; attaching, if asked
    // for, happens next.
    View root = inflater.inflate(R.layout.view_pin_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPinMediaBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The image is checked before the progress view, so when both are absent the message names
    // only ivPinMediaMessageImage.
    missing: {
      id = R.id.ivPinMediaMessageImage;
      ImageDisplayerView ivPinMediaMessageImage = rootView.findViewById(id);
      if (ivPinMediaMessageImage == null) {
        missingId = "ivPinMediaMessageImage";
        break missing;
      }

      id = R.id.pvVideoState;
      ProgressView pvVideoState = rootView.findViewById(id);
      if (pvVideoState == null) {
        missingId = "pvVideoState";
        break missing;
      }

      // The cast assumes a ConstraintLayout root, and any other view class throws here.
      return new ViewPinMediaBinding((ConstraintLayout) rootView, ivPinMediaMessageImage,
          pvVideoState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
