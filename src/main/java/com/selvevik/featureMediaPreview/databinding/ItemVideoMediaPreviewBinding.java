/*
 * Gives a layout typed access to its FrameLayout root, an inner FrameLayout and a VideoPlayerView.
 * Callers inflate or bind an existing view, then reach the player through vVideoPlayer. bind
 * checks containerMediaView before vVideoPlayer and throws NullPointerException naming the first
 * id it cannot find, so a returned binding has every field set.
 */
package com.selvevik.featureMediaPreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureMediaPreview.R;
import com.selvevik.featureMediaPreview.presentation.view.VideoPlayerView;

public final class ItemVideoMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerMediaView;

  @NonNull
  public final VideoPlayerView vVideoPlayer;

  private ItemVideoMediaPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerMediaView, @NonNull VideoPlayerView vVideoPlayer) {
    this.rootView = rootView;
    this.containerMediaView = containerMediaView;
    this.vVideoPlayer = vVideoPlayer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: no parent and no attachment, so the root's layout_* attributes
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_media_preview, parent, false);
    // Attachment is done here rather than by the inflater; a null parent with attachToParent true
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoMediaPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so the exception reports the first missing view.
    String missingId;
    missingId: {
      missingId = "containerMediaView";
      FrameLayout containerMediaView = rootView.findViewById(R.id.containerMediaView);
      if (containerMediaView == null) {
        break missingId;
      }

      missingId = "vVideoPlayer";
      VideoPlayerView vVideoPlayer = rootView.findViewById(R.id.vVideoPlayer);
      if (vVideoPlayer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemVideoMediaPreviewBinding((FrameLayout) rootView, containerMediaView,
          vVideoPlayer);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
