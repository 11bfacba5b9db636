/*
 * Binds the view_call layout into an existing parent. inflate adds the layout's content straight
 * into parent and then binds parent itself, so getRoot returns the caller's container rather than
 * a new view. bind finds the image and two text views by ID in a fixed order and throws on the
 * first one missing. The only inflate entry point requires a parent and always attaches to it.
 */
package com.selvevik.featuremessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featuremessages.R;

public final class ViewCallBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivImageStatus;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ViewCallBinding(@NonNull View rootView, @NonNull ImageView ivImageStatus,
      @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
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
  public static ViewCallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, which is why the lookups
    // below run against parent.
    inflater.inflate(R.layout.view_call, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCallBinding bind(@NonNull View rootView) {
    // Each lookup records the view name reported when that view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.ivImageStatus;
      missingName = "ivImageStatus";
      ImageView ivImageStatus = rootView.findViewById(id);
      if (ivImageStatus == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      missingName = "tvSubtitle";
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingName = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is stored as a plain View with no cast, so any container type works as the root.
      return new ViewCallBinding(rootView, ivImageStatus, tvSubtitle, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
