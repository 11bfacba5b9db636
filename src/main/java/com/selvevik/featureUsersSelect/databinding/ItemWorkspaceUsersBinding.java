/*
 * Binds the item_workspace_users layout: a LinearLayout root with an AvatarView, an ivMemberSelect
 * image view, a rootContact LinearLayout, and text views for a member's name and tvMemberWork.
 * Both inflate overloads end in bind, which looks up the five children once by id in declaration
 * order and returns a holder with final fields. A missing id stops the search and raises
 * NullPointerException carrying that id, and getRoot hands back the LinearLayout for use as the
 * item view.
 */
package com.selvevik.featureUsersSelect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureUsersSelect.R;
import com.selvevik.shareui.views.avatarview.AvatarView;

public final class ItemWorkspaceUsersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final AppCompatImageView ivMemberSelect;

  @NonNull
  public final LinearLayout rootContact;

  @NonNull
  public final AppCompatTextView tvMemberName;

  @NonNull
  public final AppCompatTextView tvMemberWork;

  /**
   * The constructor is private; only bind calls it, after every lookup has returned non-null.
   */
  private ItemWorkspaceUsersBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull AppCompatImageView ivMemberSelect,
      @NonNull LinearLayout rootContact, @NonNull AppCompatTextView tvMemberName,
      @NonNull AppCompatTextView tvMemberWork) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.ivMemberSelect = ivMemberSelect;
    this.rootContact = rootContact;
    this.tvMemberName = tvMemberName;
    this.tvMemberWork = tvMemberWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkspaceUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkspaceUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the layout is inflated unattached, and addView below attaches it
    // only on request.
    View root = inflater.inflate(R.layout.item_workspace_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkspaceUsersBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // R.id.avatarView and R.id.rootContact are the same ids that ItemUserBinding looks up, but
      // each lookup searches only under this rootView, so the two layouts do not interfere.
      missingId = "avatarView";
      AvatarView avatarView = rootView.findViewById(R.id.avatarView);
      if (avatarView == null) {
        break missingId;
      }

      missingId = "ivMemberSelect";
      AppCompatImageView ivMemberSelect = rootView.findViewById(R.id.ivMemberSelect);
      if (ivMemberSelect == null) {
        break missingId;
      }

      missingId = "rootContact";
      LinearLayout rootContact = rootView.findViewById(R.id.rootContact);
      if (rootContact == null) {
        break missingId;
      }

      missingId = "tvMemberName";
      AppCompatTextView tvMemberName = rootView.findViewById(R.id.tvMemberName);
      if (tvMemberName == null) {
        break missingId;
      }

      missingId = "tvMemberWork";
      AppCompatTextView tvMemberWork = rootView.findViewById(R.id.tvMemberWork);
      if (tvMemberWork == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemWorkspaceUsersBinding((LinearLayout) rootView, avatarView, ivMemberSelect,
          rootContact, tvMemberName, tvMemberWork);
    }
    // The message is the fixed prefix plus the field name; for example, it ends in "tvMemberWork"
    // when that text view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
