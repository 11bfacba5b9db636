/*
 * Binds the item_member_reaction row: an AvatarView plus name and job text views inside a
 * ConstraintLayout root. inflate produces the row and passes it to bind. bind resolves all three
 * children once and returns the holder, or throws and names the first missing ID.
 */
package com.selvevik.featureemojiandreactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureemojiandreactions.R;
import com.selvevik.shareui.views.avatarview.AvatarView;

public final class ItemMemberReactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AvatarView avMemberAvatar;

  @NonNull
  public final AppCompatTextView tvMemberJob;

  @NonNull
  public final AppCompatTextView tvMemberName;

  private ItemMemberReactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AvatarView avMemberAvatar, @NonNull AppCompatTextView tvMemberJob,
      @NonNull AppCompatTextView tvMemberName) {
    this.rootView = rootView;
    this.avMemberAvatar = avMemberAvatar;
    this.tvMemberJob = tvMemberJob;
    this.tvMemberName = tvMemberName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the root is added to it by hand
    // after inflation.
    View root = inflater.inflate(R.layout.item_member_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberReactionBinding bind(@NonNull View rootView) {
    String missingId;
    // Checks run in the order avatar, job, then name; a row missing both tvMemberJob and
    // tvMemberName reports only tvMemberJob, because the block exits at the first missing view.
    found: {
      AvatarView avMemberAvatar = (AvatarView) rootView.findViewById(R.id.avMemberAvatar);
      if (avMemberAvatar == null) {
        missingId = "avMemberAvatar";
        break found;
      }

      AppCompatTextView tvMemberJob = (AppCompatTextView) rootView.findViewById(R.id.tvMemberJob);
      if (tvMemberJob == null) {
        missingId = "tvMemberJob";
        break found;
      }

      AppCompatTextView tvMemberName = (AppCompatTextView) rootView.findViewById(R.id.tvMemberName);
      if (tvMemberName == null) {
        missingId = "tvMemberName";
        break found;
      }

      // Reaching this return means all three lookups succeeded; the root must be a
      // ConstraintLayout for the cast to hold.
      return new ItemMemberReactionBinding((ConstraintLayout) rootView, avMemberAvatar,
          tvMemberJob, tvMemberName);
    }
    // This line is reachable only through a break, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
