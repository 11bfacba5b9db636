/*
 * Holds the views of the item_mention layout: an AvatarView, an inner LinearLayout and an
 * AppCompatTextView, all under a LinearLayout root. Every creation path goes through bind. It
 * resolves the three IDs in declaration order and either returns a fully populated binding or
 * throws NullPointerException naming the first ID not found.
 */
package com.selvevik.featuremessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featuremessages.R;
import com.selvevik.shareui.views.avatarview.AvatarView;

public final class ItemMentionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avMentionImage;

  /**
   * This can be the same object as rootView if the layout root carries the rootMention ID, since
   * findViewById also matches the view it is called on.
   */
  @NonNull
  public final LinearLayout rootMention;

  @NonNull
  public final AppCompatTextView tvMentionValue;

  private ItemMentionBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avMentionImage,
      @NonNull LinearLayout rootMention, @NonNull AppCompatTextView tvMentionValue) {
    this.rootView = rootView;
    this.avMentionImage = avMentionImage;
    this.rootMention = rootMention;
    this.tvMentionValue = tvMentionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMentionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMentionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root takes layout params for parent without being attached. addView then attaches it
    // only on request, and attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.item_mention, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMentionBinding bind(@NonNull View rootView) {
    // Each lookup records the view name reported when that view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.avMentionImage;
      missingName = "avMentionImage";
      AvatarView avMentionImage = rootView.findViewById(id);
      if (avMentionImage == null) {
        break missingId;
      }

      id = R.id.rootMention;
      missingName = "rootMention";
      LinearLayout rootMention = rootView.findViewById(id);
      if (rootMention == null) {
        break missingId;
      }

      id = R.id.tvMentionValue;
      missingName = "tvMentionValue";
      AppCompatTextView tvMentionValue = rootView.findViewById(id);
      if (tvMentionValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemMentionBinding((LinearLayout) rootView, avMentionImage, rootMention,
          tvMentionValue);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
