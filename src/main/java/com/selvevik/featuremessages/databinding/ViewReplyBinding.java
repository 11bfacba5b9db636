/*
 * Wraps the view_reply layout by holding its status image, subtitle and title views as typed,
 * final fields. inflate places the layout inside a given parent and binds from that parent. bind
 * looks up the three views by ID and throws if one is missing, so a returned object always has all
 * three set.
 */
package com.selvevik.featuremessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featuremessages.R;
import com.selvevik.featuremessages.ui.component.username.UserNameTextView;
import com.selvevik.shareui.image.displayer.ImageDisplayerView;

public final class ViewReplyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageDisplayerView ivImageStatus;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final UserNameTextView tvTitle;

  private ViewReplyBinding(@NonNull View rootView,
      @NonNull ImageDisplayerView ivImageStatus, @NonNull TextView tvSubtitle,
      @NonNull UserNameTextView tvTitle) {
    this.rootView = rootView;
    this.ivImageStatus = ivImageStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReplyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, so getRoot later returns parent rather than a
    // separate layout root.
    inflater.inflate(R.layout.view_reply, parent);
    return bind(parent);
  }

  /**
   * Checks ivImageStatus, tvSubtitle and tvTitle in that order; if tvSubtitle is absent, tvTitle
   * is never looked up and the message names tvSubtitle.
   */
  @NonNull
  public static ViewReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String id;
    missingId: {
      id = "ivImageStatus";
      ImageDisplayerView ivImageStatus = rootView.findViewById(R.id.ivImageStatus);
      if (ivImageStatus == null) {
        break missingId;
      }

      id = "tvSubtitle";
      TextView tvSubtitle = rootView.findViewById(R.id.tvSubtitle);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = "tvTitle";
      UserNameTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewReplyBinding(rootView, ivImageStatus, tvSubtitle, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
