/*
 * Binds the item_member layout to typed fields for an AvatarView and three text views named
 * tvDeactivated, tvSubtitle and tvTitle. The inflate overloads inflate it and delegate to bind,
 * which finds each child by id in a fixed order under a ConstraintLayout root and builds the
 * binding only when all four exist.
 */
package com.selvevik.featureCreateAndSearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureCreateAndSearch.R;
import com.selvevik.shareui.views.avatarview.AvatarView;

/**
 * Because every field is set once in the private constructor, a binding cannot be created with any
 * view missing.
 */
public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final TextView tvDeactivated;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private ItemMemberBinding(@NonNull ConstraintLayout rootView, @NonNull AvatarView avatarView,
      @NonNull TextView tvDeactivated, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.tvDeactivated = tvDeactivated;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets LayoutInflater build layout params for the root even though attaching is
    // deferred to the next step.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    // addView needs a real parent; passing null with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // It is recommended that you not try to wrap this code in any try/catch blocks
    // or change its structure.

    String missingId;
    // Order is avatarView, tvDeactivated, tvSubtitle, tvTitle; for example, a layout without
    // tvSubtitle fails with "Missing required view with ID: tvSubtitle" and tvTitle is never
    // searched.
    missingId: {
      AvatarView avatarView = rootView.findViewById(R.id.avatarView);
      if (avatarView == null) {
        missingId = "avatarView";
        break missingId;
      }

      TextView tvDeactivated = rootView.findViewById(R.id.tvDeactivated);
      if (tvDeactivated == null) {
        missingId = "tvDeactivated";
        break missingId;
      }

      TextView tvSubtitle = rootView.findViewById(R.id.tvSubtitle);
      if (tvSubtitle == null) {
        missingId = "tvSubtitle";
        break missingId;
      }

      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // All four views were found; the cast still requires a ConstraintLayout root or throws
      // ClassCastException.
      return new ItemMemberBinding((ConstraintLayout) rootView, avatarView, tvDeactivated, tvSubtitle,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
