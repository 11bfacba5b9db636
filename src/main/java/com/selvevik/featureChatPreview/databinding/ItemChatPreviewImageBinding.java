/*
 * Holds direct references to the views of the chat preview image item: a LinearLayout root with an
 * image, a title and a subtitle. inflate builds the layout and passes it to bind. bind looks up
 * the three child views by id and returns a binding only when all of them exist; otherwise it
 * throws with the first missing id.
 */
package com.selvevik.featureChatPreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureChatPreview.R;

public final class ItemChatPreviewImageBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout, so the item layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares its id with the ImageDisplayerView in the fragment binding but is typed
   * AppCompatImageView here. findViewById searches only under this binding's own root, so the two
   * lookups never mix.
   */
  @NonNull
  public final AppCompatImageView ivChatPreviewImage;

  @NonNull
  public final AppCompatTextView tvChatPreviewSubtitle;

  @NonNull
  public final AppCompatTextView tvChatPreviewTitle;

  private ItemChatPreviewImageBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivChatPreviewImage,
      @NonNull AppCompatTextView tvChatPreviewSubtitle,
      @NonNull AppCompatTextView tvChatPreviewTitle) {
    this.rootView = rootView;
    this.ivChatPreviewImage = ivChatPreviewImage;
    this.tvChatPreviewSubtitle = tvChatPreviewSubtitle;
    this.tvChatPreviewTitle = tvChatPreviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attaching is done by the next check,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatPreviewImageBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "ivChatPreviewImage";
      AppCompatImageView ivChatPreviewImage = rootView.findViewById(R.id.ivChatPreviewImage);
      if (ivChatPreviewImage == null) {
        break missingId;
      }

      missingId = "tvChatPreviewSubtitle";
      AppCompatTextView tvChatPreviewSubtitle = rootView.findViewById(R.id.tvChatPreviewSubtitle);
      if (tvChatPreviewSubtitle == null) {
        break missingId;
      }

      missingId = "tvChatPreviewTitle";
      AppCompatTextView tvChatPreviewTitle = rootView.findViewById(R.id.tvChatPreviewTitle);
      if (tvChatPreviewTitle == null) {
        break missingId;
      }

      return new ItemChatPreviewImageBinding((LinearLayout) rootView, ivChatPreviewImage,
          tvChatPreviewSubtitle, tvChatPreviewTitle);
    }
    // Lookups run in field order. For a layout missing both ivChatPreviewImage and
    // tvChatPreviewTitle, the message names ivChatPreviewImage, since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
