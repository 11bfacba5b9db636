/*
 * Binds a layout whose FrameLayout root holds a MediaPreviewInfoView and a ViewPager2 to typed
 * final fields. Inflation and lookup run in one pass: inflate creates the view tree, bind resolves
 * vMediaPreviewInfo then vpMedia and fails fast with the name of the first absent id, and getRoot
 * hands back the FrameLayout for the caller to attach or display.
 */
package com.selvevik.featureMediaPreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selvevik.featureMediaPreview.R;
import com.selvevik.featureMediaPreview.presentation.view.MediaPreviewInfoView;

public final class FragmentMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MediaPreviewInfoView vMediaPreviewInfo;

  @NonNull
  public final ViewPager2 vpMedia;

  private FragmentMediaPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull MediaPreviewInfoView vMediaPreviewInfo, @NonNull ViewPager2 vpMedia) {
    this.rootView = rootView;
    this.vMediaPreviewInfo = vMediaPreviewInfo;
    this.vpMedia = vpMedia;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment yield a detached tree whose root layout_* values are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the parent only shapes LayoutParams; attachment, if asked
    // for, is the addView call below.
    View root = inflater.inflate(R.layout.fragment_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so the exception reports the first missing view.
    String missingId;
    missingId: {
      missingId = "vMediaPreviewInfo";
      MediaPreviewInfoView vMediaPreviewInfo = rootView.findViewById(R.id.vMediaPreviewInfo);
      if (vMediaPreviewInfo == null) {
        break missingId;
      }

      missingId = "vpMedia";
      ViewPager2 vpMedia = rootView.findViewById(R.id.vpMedia);
      if (vpMedia == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, otherwise the cast throws ClassCastException even
      // after both lookups succeed.
      return new FragmentMediaPreviewBinding((FrameLayout) rootView, vMediaPreviewInfo, vpMedia);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
