/*
 * Binds the view_file layout into a parent supplied by the caller. inflate adds the layout content
 * to parent and binds parent itself, so getRoot is that parent. bind resolves an
 * ImageDisplayerView, two TextViews and a CircularProgressBar by ID, in that order, and returns a
 * binding only when all four exist.
 */
package com.selvevik.featuremessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featuremessages.R;
import com.selvevik.shareui.image.displayer.ImageDisplayerView;
import com.selvevik.shareui.views.progress.CircularProgressBar;

public final class ViewFileBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageDisplayerView ivImageStatus;

  @NonNull
  public final TextView tvFileTitle;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final CircularProgressBar vDownloadProgress;

  private ViewFileBinding(@NonNull View rootView, @NonNull ImageDisplayerView ivImageStatus,
      @NonNull TextView tvFileTitle, @NonNull TextView tvSubtitle,
      @NonNull CircularProgressBar vDownloadProgress) {
    this.rootView = rootView;
    this.ivImageStatus = ivImageStatus;
    this.tvFileTitle = tvFileTitle;
    this.tvSubtitle = tvSubtitle;
    this.vDownloadProgress = vDownloadProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is not enforced at runtime, and the layout needs a
    // container to be added to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_file, parent);
    // Binding the parent rather than the inflate result means the lookups also search views that
    // parent already held. An existing child with a matching ID could therefore be found instead
    // of the newly added one.
    return bind(parent);
  }

  @NonNull
  public static ViewFileBinding bind(@NonNull View rootView) {
    // Each lookup records the view name reported when that view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.ivImageStatus;
      missingName = "ivImageStatus";
      ImageDisplayerView ivImageStatus = rootView.findViewById(id);
      if (ivImageStatus == null) {
        break missingId;
      }

      id = R.id.tvFileTitle;
      missingName = "tvFileTitle";
      TextView tvFileTitle = rootView.findViewById(id);
      if (tvFileTitle == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      missingName = "tvSubtitle";
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.vDownloadProgress;
      missingName = "vDownloadProgress";
      CircularProgressBar vDownloadProgress = rootView.findViewById(id);
      if (vDownloadProgress == null) {
        break missingId;
      }

      // No cast is applied to rootView, so bind accepts a root of any View type.
      return new ViewFileBinding(rootView, ivImageStatus, tvFileTitle, tvSubtitle,
          vDownloadProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
