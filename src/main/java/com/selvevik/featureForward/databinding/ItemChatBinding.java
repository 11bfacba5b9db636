/*
 * Wraps the item_chat layout, exposing its avatar view, the contact container and the chat-name
 * text view as typed fields. Inflating goes through bind, which looks the three children up in a
 * fixed order and throws a NullPointerException naming the first that is absent; the root view is
 * cast to LinearLayout, so a different root type fails with a cast error.
 */
package com.selvevik.featureForward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureForward.R;
import com.selvevik.shareui.views.avatarview.AvatarView;

public final class ItemChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final LinearLayout rootContact;

  @NonNull
  public final AppCompatTextView tvChatName;

  private ItemChatBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull LinearLayout rootContact, @NonNull AppCompatTextView tvChatName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.rootContact = rootContact;
    this.tvChatName = tvChatName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so layout parameters that a parent would
    // supply are not applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // The order of the checks decides which name is reported: a row missing both rootContact and
    // tvChatName reports rootContact, because missingId is set just before each lookup and the
    // first null breaks out.
    missingId: {
      missingId = "avatarView";
      AvatarView avatarView = rootView.findViewById(R.id.avatarView);
      if (avatarView == null) {
        break missingId;
      }

      missingId = "rootContact";
      LinearLayout rootContact = rootView.findViewById(R.id.rootContact);
      if (rootContact == null) {
        break missingId;
      }

      missingId = "tvChatName";
      AppCompatTextView tvChatName = rootView.findViewById(R.id.tvChatName);
      if (tvChatName == null) {
        break missingId;
      }

      return new ItemChatBinding((LinearLayout) rootView, avatarView, rootContact, tvChatName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
