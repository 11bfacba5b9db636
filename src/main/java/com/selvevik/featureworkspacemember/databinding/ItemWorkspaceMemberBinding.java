/*
 * Gives typed access to one member row: an avatar, a contact container and job title, name and
 * role text views under a LinearLayout root. Either inflate method builds the row and passes its
 * root to bind. bind resolves the five views by ID in field order and throws NullPointerException
 * naming the first ID not found, so a partly matching layout never yields a binding.
 */
package com.selvevik.featureworkspacemember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureworkspacemember.R;
import com.selvevik.shareui.views.avatarview.AvatarView;

/**
 * A view binding class for the layout {@code com.selvevik.featureworkspacemember:layout/item_workspace_member.xml}
 *
 * <p>
 *   Provides access to all views with IDs in the corresponding layout file through its public 
 *   fields.
 * </p>
 */
public final class ItemWorkspaceMemberBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to LinearLayout when it builds the
   * binding, so a layout with a different root type fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  public final AvatarView avatarView;

  public final LinearLayout rootContact;

  public final AppCompatTextView tvMemberJobTitle;

  public final AppCompatTextView tvMemberName;

  public final AppCompatTextView tvRole;

  private ItemWorkspaceMemberBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull LinearLayout rootContact,
      @NonNull AppCompatTextView tvMemberJobTitle, @NonNull AppCompatTextView tvMemberName,
      @NonNull AppCompatTextView tvRole) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.rootContact = rootContact;
    this.tvMemberJobTitle = tvMemberJobTitle;
    this.tvMemberName = tvMemberName;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkspaceMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; the returned row is not attached anywhere and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkspaceMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so bind always receives the
    // inflated row and not the parent; a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_workspace_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkspaceMemberBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing
    String missingId;
    missingId: {
      // Each lookup searches the whole row subtree, including the root. Checks run in field order,
      // so with both avatarView and tvRole absent, the message names only avatarView.
      AvatarView avatarView = rootView.findViewById(R.id.avatarView);
      if (avatarView == null) {
        missingId = "avatarView";
        break missingId;
      }
      LinearLayout rootContact = rootView.findViewById(R.id.rootContact);
      if (rootContact == null) {
        missingId = "rootContact";
        break missingId;
      }
      AppCompatTextView tvMemberJobTitle = rootView.findViewById(R.id.tvMemberJobTitle);
      if (tvMemberJobTitle == null) {
        missingId = "tvMemberJobTitle";
        break missingId;
      }
      AppCompatTextView tvMemberName = rootView.findViewById(R.id.tvMemberName);
      if (tvMemberName == null) {
        missingId = "tvMemberName";
        break missingId;
      }
      AppCompatTextView tvRole = rootView.findViewById(R.id.tvRole);
      if (tvRole == null) {
        missingId = "tvRole";
        break missingId;
      }
      return new ItemWorkspaceMemberBinding((LinearLayout) rootView, avatarView, rootContact,
          tvMemberJobTitle, tvMemberName, tvRole);
    }
    // Reachable only via a break, and every break assigns missingId just before it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
