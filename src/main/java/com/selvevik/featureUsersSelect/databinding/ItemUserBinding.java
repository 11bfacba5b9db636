/*
 * Binds the item_user layout: a LinearLayout root with an AvatarView, a rootContact LinearLayout,
 * and two text views for a contact's name and the tvInSystem label. bind resolves the four
 * children in the order avatarView, rootContact, tvContactName, tvInSystem and stops at the first
 * missing one, throwing NullPointerException with its id. Otherwise it wraps them in a holder
 * whose getRoot returns the root view, and both inflate overloads build the layout first and then
 * end in bind.
 */
package com.selvevik.featureUsersSelect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureUsersSelect.R;
import com.selvevik.shareui.views.avatarview.AvatarView;

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare this view as an AvatarView from the shared UI module, or the implicit
   * cast on the lookup result throws ClassCastException.
   */
  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final LinearLayout rootContact;

  @NonNull
  public final AppCompatTextView tvContactName;

  @NonNull
  public final AppCompatTextView tvInSystem;

  private ItemUserBinding(@NonNull LinearLayout rootView, @NonNull AvatarView avatarView,
      @NonNull LinearLayout rootContact, @NonNull AppCompatTextView tvContactName,
      @NonNull AppCompatTextView tvInSystem) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.rootContact = rootContact;
    this.tvContactName = tvContactName;
    this.tvInSystem = tvInSystem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_user, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    // Each missingId assignment comes before its lookup, so a break leaves the name of the failed
    // view for the exception message below.
    String missingId;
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

      missingId = "tvContactName";
      AppCompatTextView tvContactName = rootView.findViewById(R.id.tvContactName);
      if (tvContactName == null) {
        break missingId;
      }

      missingId = "tvInSystem";
      AppCompatTextView tvInSystem = rootView.findViewById(R.id.tvInSystem);
      if (tvInSystem == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemUserBinding((LinearLayout) rootView, avatarView, rootContact, tvContactName,
          tvInSystem);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
