/*
 * Binds the item_char_divider layout, a FrameLayout root holding a rootChar FrameLayout and a
 * tvCharItem text view. Either inflate overload creates the layout and passes it to bind, which
 * resolves both children by id and fails fast, naming the first one that is missing.
 */
package com.selvevik.featureUsersSelect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureUsersSelect.R;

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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCharDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only for layout params; attachment happens in the next step, and
    // only when it is requested.
    View root = inflater.inflate(R.layout.item_char_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharDividerBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // The lookups run in a fixed order, so if both ids are missing, the message names rootChar.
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

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemCharDividerBinding((FrameLayout) rootView, rootChar, tvCharItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
