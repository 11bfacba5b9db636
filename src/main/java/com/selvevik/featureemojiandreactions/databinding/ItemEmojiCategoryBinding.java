/*
 * Binds the item_emoji_category layout, a single AppCompatTextView used as the category label, so
 * list code can reach the label through tvEmojiCategory without searching the view tree.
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

public final class ItemEmojiCategoryBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvEmojiCategory;

  private ItemEmojiCategoryBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvEmojiCategory) {
    this.rootView = rootView;
    this.tvEmojiCategory = tvEmojiCategory;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmojiCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the label gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmojiCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emoji_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmojiCategoryBinding bind(@NonNull View rootView) {
    // findViewById also checks the view it is called on, so when the root itself has this ID both
    // fields point to the same text view. Otherwise the label is a child, and the cast below still
    // requires an AppCompatTextView root.
    AppCompatTextView tvEmojiCategory = (AppCompatTextView) rootView.findViewById(R.id.tvEmojiCategory);
    if (tvEmojiCategory == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvEmojiCategory"));
    }

    return new ItemEmojiCategoryBinding((AppCompatTextView) rootView, tvEmojiCategory);
  }
}
