/*
 * Holds typed references to the views of the item_chat_participant layout, whose root is a
 * LinearLayout: an AvatarView, the rootChatParticipant LinearLayout and the tvParticipantName and
 * tvParticipantRole text views. inflate builds the view detached, attaches it if asked, then
 * delegates to bind, which checks the four ids in order and either returns the binding or throws a
 * NullPointerException naming the first view it could not find.
 */
package com.selvevik.featureChatParticipants.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureChatParticipants.R;
import com.selvevik.shareui.views.avatarview.AvatarView;

public final class ItemChatParticipantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final LinearLayout rootChatParticipant;

  @NonNull
  public final AppCompatTextView tvParticipantName;

  @NonNull
  public final AppCompatTextView tvParticipantRole;

  private ItemChatParticipantBinding(@NonNull LinearLayout rootView,
      @NonNull AvatarView avatarView, @NonNull LinearLayout rootChatParticipant,
      @NonNull AppCompatTextView tvParticipantName,
      @NonNull AppCompatTextView tvParticipantRole) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.rootChatParticipant = rootChatParticipant;
    this.tvParticipantName = tvParticipantName;
    this.tvParticipantRole = tvParticipantRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the item root itself; with attachToParent true the
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.item_chat_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root view passed in must be a LinearLayout, since the constructor call casts it once every
   * lookup has succeeded.
   */
  @NonNull
  public static ItemChatParticipantBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception
    String missingId;
    missingId: {
      missingId = "avatarView";
      AvatarView avatarView = rootView.findViewById(R.id.avatarView);
      if (avatarView == null) {
        break missingId;
      }

      missingId = "rootChatParticipant";
      LinearLayout rootChatParticipant = rootView.findViewById(R.id.rootChatParticipant);
      if (rootChatParticipant == null) {
        break missingId;
      }

      // The layout id here is tv_participant_name while the name put in missingId is the field
      // name, so an exception message shows tvParticipantName rather than the XML id; the role
      // view that follows works the same way.
      missingId = "tvParticipantName";
      AppCompatTextView tvParticipantName = rootView.findViewById(R.id.tv_participant_name);
      if (tvParticipantName == null) {
        break missingId;
      }

      missingId = "tvParticipantRole";
      AppCompatTextView tvParticipantRole = rootView.findViewById(R.id.tv_participant_role);
      if (tvParticipantRole == null) {
        break missingId;
      }

      return new ItemChatParticipantBinding((LinearLayout) rootView, avatarView,
          rootChatParticipant, tvParticipantName, tvParticipantRole);
    }
    // For example, a layout lacking the avatar fails on the first check with "Missing required
    // view with ID: avatarView" and none of the other three lookups run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
