/*
 * Binds the fill button layout's icon and text views to final fields. inflate adds the layout's
 * views to a required parent and binds against that parent, so getRoot returns parent. bind looks
 * up ivIcon, then tvText, and throws naming the first missing ID.
 */
package com.selvevik.shareui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.shareui.R;

public final class ViewButtonFillBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvText;

  private ViewButtonFillBinding(@NonNull View rootView, @NonNull AppCompatImageView ivIcon,
      @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonFillBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Giving parent as root attaches the inflated views to it, which is why bind searches from
    // parent rather than from a returned view.
    inflater.inflate(R.layout.view_button_fill, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewButtonFillBinding bind(@NonNull View rootView) {
    // Each view's ID name is recorded before the lookup so a missing view is reported by name.
    String missingId;
    // When ivIcon is found but tvText is not, the second check breaks out and the message ends in
    // tvText.
    missingId: {
      missingId = "ivIcon";
      AppCompatImageView ivIcon = rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
        break missingId;
      }

      missingId = "tvText";
      AppCompatTextView tvText = rootView.findViewById(R.id.tvText);
      if (tvText == null) {
        break missingId;
      }

      return new ViewButtonFillBinding(rootView, ivIcon, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
