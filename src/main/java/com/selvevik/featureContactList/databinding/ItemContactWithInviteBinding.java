/*
 * Binds the contact row with an invite button: a LinearLayout root holding an avatar, an invite
 * button, an inner contact container and a name text. inflate builds the layout without attaching
 * it, optionally adds it to the parent, then calls bind. bind resolves each child by ID in the
 * same order the fields are declared, and throws NullPointerException with the first missing name.
 */
package com.selvevik.featureContactList.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureContactList.R;
import com.selvevik.shareui.views.avatarview.AvatarView;

public final class ItemContactWithInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final AppCompatButton btnInvite;

  @NonNull
  public final LinearLayout rootContact;

  @NonNull
  public final AppCompatTextView tvContactName;

  private ItemContactWithInviteBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull AppCompatButton btnInvite,
      @NonNull LinearLayout rootContact, @NonNull AppCompatTextView tvContactName) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.btnInvite = btnInvite;
    this.rootContact = rootContact;
    this.tvContactName = tvContactName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactWithInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment, which leaves the caller to add the
    // returned root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactWithInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so addView below is the only attach. When parent is
    // given, it still supplies layout params for the root.
    View root = inflater.inflate(R.layout.item_contact_with_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactWithInviteBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // A lookup that returns null leaves the block through break and skips the constructor call.
    // For example, a layout lacking btnInvite ends with the message "Missing required view with
    // ID: btnInvite".
    missingId: {
      missingId = "avatarView";
      AvatarView avatarView = rootView.findViewById(R.id.avatarView);
      if (avatarView == null) {
        break missingId;
      }

      missingId = "btnInvite";
      AppCompatButton btnInvite = rootView.findViewById(R.id.btnInvite);
      if (btnInvite == null) {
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

      // The cast requires the bound root to be a LinearLayout.
      return new ItemContactWithInviteBinding((LinearLayout) rootView, avatarView, btnInvite,
          rootContact, tvContactName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
