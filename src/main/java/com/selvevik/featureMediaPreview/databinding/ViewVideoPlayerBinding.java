/*
 * Binds a layout whose FrameLayout root holds an AspectRatioView, an inner FrameLayout, an
 * ImageView, a TextureView and a MediaButtonView to typed final fields. bind finds all five in
 * declaration order and builds the binding only when every lookup succeeds, so code reading
 * tvVideo or ivPreview needs no null checks.
 */
package com.selvevik.featureMediaPreview.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureMediaPreview.R;
import com.selvevik.featureMediaPreview.presentation.view.AspectRatioView;
import com.selvevik.featureMediaPreview.presentation.view.MediaButtonView;

public final class ViewVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AspectRatioView flAspectRatio;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivPreview;

  /**
   * Its SurfaceTexture becomes available only after the TextureView is attached to a window, which
   * binding alone does not cause.
   */
  @NonNull
  public final TextureView tvVideo;

  @NonNull
  public final MediaButtonView vMediaButton;

  private ViewVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull AspectRatioView flAspectRatio, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivPreview, @NonNull TextureView tvVideo,
      @NonNull MediaButtonView vMediaButton) {
    this.rootView = rootView;
    this.flAspectRatio = flAspectRatio;
    this.flContainer = flContainer;
    this.ivPreview = ivPreview;
    this.tvVideo = tvVideo;
    this.vMediaButton = vMediaButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the manual addView below runs only when attachToParent is true
    // and requires parent to be non-null.
    View root = inflater.inflate(R.layout.view_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so the exception reports the first missing view.
    String missingId;
    missingId: {
      missingId = "flAspectRatio";
      AspectRatioView flAspectRatio = rootView.findViewById(R.id.flAspectRatio);
      if (flAspectRatio == null) {
        break missingId;
      }

      missingId = "flContainer";
      FrameLayout flContainer = rootView.findViewById(R.id.flContainer);
      if (flContainer == null) {
        break missingId;
      }

      missingId = "ivPreview";
      ImageView ivPreview = rootView.findViewById(R.id.ivPreview);
      if (ivPreview == null) {
        break missingId;
      }

      missingId = "tvVideo";
      TextureView tvVideo = rootView.findViewById(R.id.tvVideo);
      if (tvVideo == null) {
        break missingId;
      }

      missingId = "vMediaButton";
      MediaButtonView vMediaButton = rootView.findViewById(R.id.vMediaButton);
      if (vMediaButton == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a different top element throws ClassCastException even
      // though every child was found.
      return new ViewVideoPlayerBinding((FrameLayout) rootView, flAspectRatio, flContainer,
          ivPreview, tvVideo, vMediaButton);
    }
    // For example, with flAspectRatio, flContainer and ivPreview found but tvVideo absent,
    // vMediaButton is never searched and the message ends in tvVideo.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
