/*
 * Binds the character-divider item layout, exposing its root FrameLayout, an inner FrameLayout and
 * a TextView. inflate builds the view and hands it to bind. bind finds both children by ID and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.selvevik.featureContactList.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureContactList.R;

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
    // Attaching is left to the explicit addView below, so attachToParent set to true with a null
    // parent fails there.
    View root = inflater.inflate(R.layout.item_char_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharDividerBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in the order rootChar, then tvCharItem, so when both are absent the message
    // names rootChar.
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

      // rootView must be a FrameLayout for this cast to succeed.
      return new ItemCharDividerBinding((FrameLayout) rootView, rootChar, tvCharItem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
