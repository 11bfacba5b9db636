/*
 * Binds the item_char_divider layout, whose root is a FrameLayout, to a nested FrameLayout and a
 * TextView. inflate creates the views and passes the root to bind. bind looks up rootChar, then
 * tvCharItem, and throws a NullPointerException naming the first one that is missing. Instances
 * come only from bind, so both fields refer to views found under the bound root.
 */
package com.selvevik.featureworkspacechannels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureworkspacechannels.R;

public final class ItemCharDividerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootChar;

  @NonNull
  public final TextView tvCharItem;

  private ItemCharDividerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootChar,
      @NonNull TextView tvCharItem) {
    this.rootView = rootView;
    this.rootChar = rootChar;
    this.tvCharItem = tvCharItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCharDividerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view stays unattached and its root layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the divider's root view itself, which bind needs. Attaching
    // happens separately through addView.
    View root = inflater.inflate(R.layout.item_char_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharDividerBinding bind(@NonNull View rootView) {
    // Name of the view that was looked up last; reported if it is missing.
    String missingId;
    // missingId is set before each lookup, so a break reports the right name. If both views are
    // absent, the message names rootChar because it is checked first.
    missingId: {
      missingId = "rootChar";
      FrameLayout rootChar = rootView.findViewById(R.id.rootChar);
      if (rootChar == null) {
        break missingId;
      }

      missingId = "tvCharItem";
      TextView tvCharItem = rootView.findViewById(R.id.tvCharItem);
      if (tvCharItem == null) {
        break missingId;
      }

      // The cast requires the root handed to bind to be a FrameLayout.
      return new ItemCharDividerBinding((FrameLayout) rootView, rootChar, tvCharItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
