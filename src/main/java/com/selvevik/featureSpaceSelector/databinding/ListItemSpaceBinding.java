/*
 * Wraps the list_item_space layout in typed references to its root and five child views, created
 * by inflate or by bind. bind checks the five IDs in order and throws naming the first one it
 * cannot find.
 */
package com.selvevik.featureSpaceSelector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureSpaceSelector.R;
import com.selvevik.shareui.views.avatarview.AvatarView;

public final class ListItemSpaceBinding implements ViewBinding {
  /**
   * bind casts the received view to LinearLayout, so the item layout's root must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final FrameLayout bgSelectedSpace;

  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final AppCompatTextView tvSpaceName;

  @NonNull
  public final View vSpaceUnreadMessagesAvailable;

  private ListItemSpaceBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull FrameLayout bgSelectedSpace, @NonNull LinearLayout rootItem,
      @NonNull AppCompatTextView tvSpaceName, @NonNull View vSpaceUnreadMessagesAvailable) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.bgSelectedSpace = bgSelectedSpace;
    this.rootItem = rootItem;
    this.tvSpaceName = tvSpaceName;
    this.vSpaceUnreadMessagesAvailable = vSpaceUnreadMessagesAvailable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSpaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When attachToParent is true the view is added
    // below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_space, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSpaceBinding bind(@NonNull View rootView) {
    // Name of the first missing view, reported in the exception below.
    String idName;
    // Each failed lookup breaks to the throw with idName already set. If avatarView and
    // bgSelectedSpace exist but rootItem does not, the exception message ends with rootItem.
    missingId: {
      idName = "avatarView";
      AvatarView avatarView = rootView.findViewById(R.id.avatarView);
      if (avatarView == null) {
        break missingId;
      }

      idName = "bgSelectedSpace";
      FrameLayout bgSelectedSpace = rootView.findViewById(R.id.bgSelectedSpace);
      if (bgSelectedSpace == null) {
        break missingId;
      }

      // findViewById also checks the root view itself, so rootItem may be satisfied by the root if
      // it carries that ID.
      idName = "rootItem";
      LinearLayout rootItem = rootView.findViewById(R.id.rootItem);
      if (rootItem == null) {
        break missingId;
      }

      idName = "tvSpaceName";
      AppCompatTextView tvSpaceName = rootView.findViewById(R.id.tvSpaceName);
      if (tvSpaceName == null) {
        break missingId;
      }

      idName = "vSpaceUnreadMessagesAvailable";
      View vSpaceUnreadMessagesAvailable = rootView.findViewById(R.id.vSpaceUnreadMessagesAvailable);
      if (vSpaceUnreadMessagesAvailable == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast of the root to LinearLayout happens
      // here.
      return new ListItemSpaceBinding((LinearLayout) rootView, avatarView, bgSelectedSpace,
          rootItem, tvSpaceName, vSpaceUnreadMessagesAvailable);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(idName));
  }
}
