/*
 * Binds R.layout.layout_chat_radio_item to typed references: its RelativeLayout root, a
 * CheckableImageView icon and a RadioButton. inflate inflates the layout and passes the root to
 * bind, which looks up both children by id and throws if either is absent.
 */
package com.selvevik.featureSettingsChatUi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureSettingsChatUi.R;
import com.selvevik.shareui.image.CheckableImageView;

public final class LayoutChatRadioItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckableImageView ivIcon;

  @NonNull
  public final RadioButton rBtnText;

  private LayoutChatRadioItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckableImageView ivIcon, @NonNull RadioButton rBtnText) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.rBtnText = rBtnText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChatRadioItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChatRadioItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout params only. Attaching happens below, so the view
    // passed to bind is the item root and not the parent.
    View root = inflater.inflate(R.layout.layout_chat_radio_item, parent, false);
    if (attachToParent) {
      // This throws a NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChatRadioItemBinding bind(@NonNull View rootView) {
    // Each lookup records its view name; the first missing view leaves the block.
    String missingId;
    // ivIcon is checked first, so if both views are missing, the error names ivIcon.
    missingIdBlock: {
      missingId = "ivIcon";
      CheckableImageView ivIcon = rootView.findViewById(R.id.ivIcon);
      if (ivIcon == null) {
        break missingIdBlock;
      }

      missingId = "rBtnText";
      RadioButton rBtnText = rootView.findViewById(R.id.rBtnText);
      if (rBtnText == null) {
        break missingIdBlock;
      }

      // The cast requires rootView itself to be a RelativeLayout; any other type throws
      // ClassCastException after both lookups have succeeded.
      return new LayoutChatRadioItemBinding((RelativeLayout) rootView, ivIcon, rBtnText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
