/*
 * Binds the item_emoji row layout, whose root is a single AppCompatTextView that holds the emoji
 * text; inflate creates the row and bind checks that the tvEmoji ID is present.
 */
package com.selvevik.featureemojiandreactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureemojiandreactions.R;

public final class ItemEmojiBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvEmoji;

  private ItemEmojiBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvEmoji) {
    this.rootView = rootView;
    this.tvEmoji = tvEmoji;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets the inflater apply the parent's layout params.
    // If attaching is asked for, it happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiBinding bind(@NonNull View rootView) {
    // A missing ID throws at once, and the root must also be an AppCompatTextView for the cast on
    // return to succeed.
    AppCompatTextView tvEmoji = (AppCompatTextView) rootView.findViewById(R.id.tvEmoji);
    if (tvEmoji == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvEmoji"));
    }

    return new ItemEmojiBinding((AppCompatTextView) rootView, tvEmoji);
  }
}
