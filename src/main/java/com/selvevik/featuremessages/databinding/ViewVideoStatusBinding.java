/*
 * Gives typed access to the button image and the circular download progress bar of the
 * view_video_status layout. inflate adds the layout to a parent and binds from that parent, while
 * bind resolves both children by ID. As a result, getRoot returns whatever view bind was given.
 */
package com.selvevik.featuremessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featuremessages.R;
import com.selvevik.shareui.views.progress.CircularProgressBar;

public final class ViewVideoStatusBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final CircularProgressBar vDownloadProgress;

  private ViewVideoStatusBinding(@NonNull View rootView, @NonNull ImageView ivButton,
      @NonNull CircularProgressBar vDownloadProgress) {
    this.rootView = rootView;
    this.ivButton = ivButton;
    this.vDownloadProgress = vDownloadProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before the inflater is used.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_video_status, parent);
    return bind(parent);
  }

  /**
   * ivButton is looked up first, then vDownloadProgress; the first one missing ends the search,
   * and its name goes into the NullPointerException message.
   */
  @NonNull
  public static ViewVideoStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String id;
    missingId: {
      id = "ivButton";
      ImageView ivButton = rootView.findViewById(R.id.ivButton);
      if (ivButton == null) {
        break missingId;
      }

      id = "vDownloadProgress";
      CircularProgressBar vDownloadProgress = rootView.findViewById(R.id.vDownloadProgress);
      if (vDownloadProgress == null) {
        break missingId;
      }

      return new ViewVideoStatusBinding(rootView, ivButton, vDownloadProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
