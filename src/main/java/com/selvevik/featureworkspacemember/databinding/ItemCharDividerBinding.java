/*
 * Gives typed access to a divider row layout made of a FrameLayout root, an inner FrameLayout and
 * a TextView. Either inflate method inflates the layout and hands its root to bind. bind finds
 * both views by ID and throws with the first missing ID, so a partly matching layout never yields
 * a binding.
 */
package com.selvevik.featureworkspacemember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureworkspacemember.R;

/**
 * A view binding class for the layout {@code com.selvevik.featureworkspacemember:layout/item_char_divider.xml}
 *
 * <p>
 *   Provides access to all views with IDs in the corresponding layout file through its public 
 *   fields.
 * </p>
 */
public final class ItemCharDividerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout rootChar;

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
    // The inflater never attaches the row itself; the root is added to the parent afterwards only
    // on request, so bind always receives the row's own root.
    View root = inflater.inflate(R.layout.item_char_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCharDividerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing
    String missingId;
    missingId: {
      // findViewById also checks the view it is called on, so this returns the root itself if the
      // root carries the rootChar ID, and an inner FrameLayout otherwise.
      FrameLayout rootChar = rootView.findViewById(R.id.rootChar);
      if (rootChar == null) {
        missingId = "rootChar";
        break missingId;
      }
      TextView tvCharItem = rootView.findViewById(R.id.tvCharItem);
      if (tvCharItem == null) {
        missingId = "tvCharItem";
        break missingId;
      }
      return new ItemCharDividerBinding((FrameLayout) rootView, rootChar, tvCharItem);
    }
    // Only a break reaches here, so missingId is always set; if both views are absent, only
    // "rootChar" is reported because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
