/*
 * Gives a layout typed access to its FrameLayout root, an inner FrameLayout and a PhotoView from
 * the PhotoView library. inflate builds the tree detached and optionally adds it to the parent,
 * bind resolves containerMediaView and then mediaPreviewImage, and a binding exists only once both
 * are found.
 */
package com.selvevik.featureMediaPreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.selvevik.featureMediaPreview.R;

public final class ItemImageMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout containerMediaView;

  @NonNull
  public final PhotoView mediaPreviewImage;

  private ItemImageMediaPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout containerMediaView, @NonNull PhotoView mediaPreviewImage) {
    this.rootView = rootView;
    this.containerMediaView = containerMediaView;
    this.mediaPreviewImage = mediaPreviewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false whatever the flag, so addView below is the only attachment
    // and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageMediaPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so the exception reports the first missing view.
    String missingId;
    missingId: {
      missingId = "containerMediaView";
      // Lookups run in field order; if containerMediaView is absent, mediaPreviewImage is never
      // searched and the message names containerMediaView.
      FrameLayout containerMediaView = rootView.findViewById(R.id.containerMediaView);
      if (containerMediaView == null) {
        break missingId;
      }

      missingId = "mediaPreviewImage";
      PhotoView mediaPreviewImage = rootView.findViewById(R.id.mediaPreviewImage);
      if (mediaPreviewImage == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException when the layout's top element is
      // some other type.
      return new ItemImageMediaPreviewBinding((FrameLayout) rootView, containerMediaView,
          mediaPreviewImage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
