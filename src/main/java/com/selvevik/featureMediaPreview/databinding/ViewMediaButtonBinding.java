/*
 * Binds a small layout, a FrameLayout root holding an ImageView and a CircularProgressBar, so the
 * owning view can reach both without searching. inflate delegates to bind, which looks up ivButton
 * and then vProgress and returns a binding only if both exist; otherwise it throws and no binding
 * is produced.
 */
package com.selvevik.featureMediaPreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureMediaPreview.R;
import com.selvevik.shareui.views.progress.CircularProgressBar;

public final class ViewMediaButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final CircularProgressBar vProgress;

  private ViewMediaButtonBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivButton,
      @NonNull CircularProgressBar vProgress) {
    this.rootView = rootView;
    this.ivButton = ivButton;
    this.vProgress = vProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent keeps the root's layout_* attributes, while attachToRoot false defers
    // attachment to the check below.
    View root = inflater.inflate(R.layout.view_media_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so the exception reports the first missing view.
    String missingId;
    missingId: {
      missingId = "ivButton";
      ImageView ivButton = rootView.findViewById(R.id.ivButton);
      if (ivButton == null) {
        break missingId;
      }

      missingId = "vProgress";
      // Reached only when ivButton was found; if vProgress is missing, the message names
      // vProgress.
      CircularProgressBar vProgress = rootView.findViewById(R.id.vProgress);
      if (vProgress == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new ViewMediaButtonBinding((FrameLayout) rootView, ivButton, vProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
