/*
 * Binds the item_user_horizontal layout: a FrameLayout root with an AvatarView, a remove control
 * typed as plain View, a rootContactS FrameLayout and a name text view. inflate creates the
 * layout, and bind resolves each child by id once, throwing NullPointerException that names the
 * first id it cannot find. On success, the views are kept in final fields, so callers can reach
 * them without further lookups.
 */
package com.selvevik.featureUsersSelect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureUsersSelect.R;
import com.selvevik.shareui.views.avatarview.AvatarView;

public final class ItemUserHorizontalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AvatarView avatarViewS;

  /**
   * This field is typed as View, so any widget with this id satisfies the lookup; callers get View
   * methods such as setting a click listener without a cast.
   */
  @NonNull
  public final View btnViewRemove;

  @NonNull
  public final FrameLayout rootContactS;

  @NonNull
  public final AppCompatTextView tvContactNameS;

  private ItemUserHorizontalBinding(@NonNull FrameLayout rootView,
      @NonNull AvatarView avatarViewS, @NonNull View btnViewRemove,
      @NonNull FrameLayout rootContactS, @NonNull AppCompatTextView tvContactNameS) {
    this.rootView = rootView;
    this.avatarViewS = avatarViewS;
    this.btnViewRemove = btnViewRemove;
    this.rootContactS = rootContactS;
    this.tvContactNameS = tvContactNameS;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply to the root, while attachment is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.item_user_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserHorizontalBinding bind(@NonNull View rootView) {
    // The checks run in the order avatarViewS, btnViewRemove, rootContactS, tvContactNameS; for
    // example, with only tvContactNameS missing, the first three lookups succeed and the message
    // ends in "tvContactNameS".
    String missingId;
    missingId: {
      missingId = "avatarViewS";
      AvatarView avatarViewS = rootView.findViewById(R.id.avatarViewS);
      if (avatarViewS == null) {
        break missingId;
      }

      missingId = "btnViewRemove";
      View btnViewRemove = rootView.findViewById(R.id.btnViewRemove);
      if (btnViewRemove == null) {
        break missingId;
      }

      missingId = "rootContactS";
      FrameLayout rootContactS = rootView.findViewById(R.id.rootContactS);
      if (rootContactS == null) {
        break missingId;
      }

      missingId = "tvContactNameS";
      AppCompatTextView tvContactNameS = rootView.findViewById(R.id.tvContactNameS);
      if (tvContactNameS == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemUserHorizontalBinding((FrameLayout) rootView, avatarViewS, btnViewRemove,
          rootContactS, tvContactNameS);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
