/*
 * Holds typed references to the views of the fragment_chat_info layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the inflate overloads, which both
 * end in bind, or call bind on a view they already have. bind looks up each required child by ID
 * in a fixed order and builds the object only when all nine are found. The first missing one stops
 * the search and raises a NullPointerException that names it.
 */
package com.selvevik.featurechatinfo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.selvevik.featurechatinfo.R;
import com.selvevik.shareui.toolbar.GroupChatToolbar;

public final class FragmentChatInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout chatInfoInputHolder;

  @NonNull
  public final FrameLayout chatInfoMessageHolder;

  @NonNull
  public final GroupChatToolbar groupChatToolbar;

  @NonNull
  public final MaterialCardView mcGroupInfoMessage;

  @NonNull
  public final TextView tvAccountDeactivated;

  @NonNull
  public final AppCompatTextView tvGroupReadDescription;

  @NonNull
  public final AppCompatTextView tvGroupReadInfoSuccess;

  @NonNull
  public final AppCompatTextView tvGroupReadTitle;

  @NonNull
  public final AppCompatTextView tvVoIPActiveCall;

  /**
   * Private, so instances come only from bind after every view has been checked for null.
   */
  private FragmentChatInfoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout chatInfoInputHolder, @NonNull FrameLayout chatInfoMessageHolder,
      @NonNull GroupChatToolbar groupChatToolbar, @NonNull MaterialCardView mcGroupInfoMessage,
      @NonNull TextView tvAccountDeactivated, @NonNull AppCompatTextView tvGroupReadDescription,
      @NonNull AppCompatTextView tvGroupReadInfoSuccess, @NonNull AppCompatTextView tvGroupReadTitle,
      @NonNull AppCompatTextView tvVoIPActiveCall) {
    this.rootView = rootView;
    this.chatInfoInputHolder = chatInfoInputHolder;
    this.chatInfoMessageHolder = chatInfoMessageHolder;
    this.groupChatToolbar = groupChatToolbar;
    this.mcGroupInfoMessage = mcGroupInfoMessage;
    this.tvAccountDeactivated = tvAccountDeactivated;
    this.tvGroupReadDescription = tvGroupReadDescription;
    this.tvGroupReadInfoSuccess = tvGroupReadInfoSuccess;
    this.tvGroupReadTitle = tvGroupReadTitle;
    this.tvVoIPActiveCall = tvVoIPActiveCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached, so no container's layout parameters are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout parameters apply to the root, and attachment is
    // handled below instead of by the inflater. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_chat_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatInfoBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, but only missingName reaches the error message.
    int id;
    // Name of the first required view that is missing, used in the exception message
    String missingName;
    // Any null lookup breaks out of this labelled block and falls through to the throw; reaching
    // its end means all nine views were found. For example, if groupChatToolbar is absent, the
    // first two lookups succeed and the third breaks. The message then ends with groupChatToolbar.
    missingId: {
      // missingName is set before each lookup so that, on a break, it names exactly the view that
      // failed.
      id = R.id.chatInfoInputHolder;
      missingName = "chatInfoInputHolder";
      FrameLayout chatInfoInputHolder = rootView.findViewById(id);
      if (chatInfoInputHolder == null) {
        break missingId;
      }

      id = R.id.chatInfoMessageHolder;
      missingName = "chatInfoMessageHolder";
      FrameLayout chatInfoMessageHolder = rootView.findViewById(id);
      if (chatInfoMessageHolder == null) {
        break missingId;
      }

      id = R.id.groupChatToolbar;
      missingName = "groupChatToolbar";
      GroupChatToolbar groupChatToolbar = rootView.findViewById(id);
      if (groupChatToolbar == null) {
        break missingId;
      }

      id = R.id.mcGroupInfoMessage;
      missingName = "mcGroupInfoMessage";
      MaterialCardView mcGroupInfoMessage = rootView.findViewById(id);
      if (mcGroupInfoMessage == null) {
        break missingId;
      }

      id = R.id.tvAccountDeactivated;
      missingName = "tvAccountDeactivated";
      TextView tvAccountDeactivated = rootView.findViewById(id);
      if (tvAccountDeactivated == null) {
        break missingId;
      }

      id = R.id.tvGroupReadDescription;
      missingName = "tvGroupReadDescription";
      // findViewById is generic, so a view with this ID but an unrelated class fails at this
      // assignment with ClassCastException instead of returning null.
      AppCompatTextView tvGroupReadDescription = rootView.findViewById(id);
      if (tvGroupReadDescription == null) {
        break missingId;
      }

      id = R.id.tvGroupReadInfoSuccess;
      missingName = "tvGroupReadInfoSuccess";
      AppCompatTextView tvGroupReadInfoSuccess = rootView.findViewById(id);
      if (tvGroupReadInfoSuccess == null) {
        break missingId;
      }

      id = R.id.tvGroupReadTitle;
      missingName = "tvGroupReadTitle";
      AppCompatTextView tvGroupReadTitle = rootView.findViewById(id);
      if (tvGroupReadTitle == null) {
        break missingId;
      }

      id = R.id.tvVoIPActiveCall;
      missingName = "tvVoIPActiveCall";
      AppCompatTextView tvVoIPActiveCall = rootView.findViewById(id);
      if (tvVoIPActiveCall == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here even when all children exist.
      return new FragmentChatInfoBinding((LinearLayout) rootView, chatInfoInputHolder,
          chatInfoMessageHolder, groupChatToolbar, mcGroupInfoMessage, tvAccountDeactivated,
          tvGroupReadDescription, tvGroupReadInfoSuccess, tvGroupReadTitle, tvVoIPActiveCall);
    }
    // Reached only through a break, so missingName is always assigned by this point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
