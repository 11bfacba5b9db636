/*
 * Holds typed references to the views of item_chat_share, a row with an avatar, a chat name and
 * two views for the selected state. Callers inflate the row, optionally attaching it to a parent.
 * bind then finds the five child views by ID and throws a NullPointerException that names the
 * first one missing.
 */
package com.selvevik.featureshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureshare.R;
import com.selvevik.shareui.views.avatarview.AvatarView;

public final class ItemChatShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  /**
   * rootItem is found by ID, so it is either the root itself, if the root carries that ID, or a
   * nested LinearLayout.
   */
  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final TextView tvChatName;

  /**
   * For these plain View fields, bind only checks that a view with the ID exists, not what type it
   * is.
   */
  @NonNull
  public final View vBackgroundSelected;

  @NonNull
  public final View vCheckBoxSelected;

  private ItemChatShareBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull LinearLayout rootItem, @NonNull TextView tvChatName,
      @NonNull View vBackgroundSelected, @NonNull View vCheckBoxSelected) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.rootItem = rootItem;
    this.tvChatName = tvChatName;
    this.vBackgroundSelected = vBackgroundSelected;
    this.vCheckBoxSelected = vCheckBoxSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view manually means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatShareBinding bind(@NonNull View rootView) {
    // Each lookup is checked at once, so the exception names the first ID missing in this order:
    // avatarView, rootItem, tvChatName, vBackgroundSelected, vCheckBoxSelected.
    AvatarView avatarView = rootView.findViewById(R.id.avatarView);
    if (avatarView == null) {
      String missingId = "avatarView";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    LinearLayout rootItem = rootView.findViewById(R.id.rootItem);
    if (rootItem == null) {
      String missingId = "rootItem";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    TextView tvChatName = rootView.findViewById(R.id.tvChatName);
    if (tvChatName == null) {
      String missingId = "tvChatName";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    View vBackgroundSelected = rootView.findViewById(R.id.vBackgroundSelected);
    if (vBackgroundSelected == null) {
      String missingId = "vBackgroundSelected";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    View vCheckBoxSelected = rootView.findViewById(R.id.vCheckBoxSelected);
    if (vCheckBoxSelected == null) {
      String missingId = "vCheckBoxSelected";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemChatShareBinding((LinearLayout) rootView, avatarView, rootItem, tvChatName,
        vBackgroundSelected, vCheckBoxSelected);
  }
}
