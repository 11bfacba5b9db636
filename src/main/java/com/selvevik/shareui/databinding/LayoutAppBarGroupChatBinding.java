/*
 * Binds the views of the group-chat app bar layout to typed fields, so callers reach them without
 * repeated lookups. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an existing root view straight to bind. bind looks up nine views
 * by ID in a fixed order. It builds the binding only when all nine are present, and otherwise
 * throws naming the first missing ID. Every field is final and set once by the private
 * constructor, so a binding always refers to one inflated tree.
 */
package com.selvevik.shareui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.selvevik.shareui.R;
import com.selvevik.shareui.views.avatarview.AvatarView;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * App bar for group chats with connection status and typing indicator.
 */
public final class LayoutAppBarGroupChatBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to AppBarLayout and returned by getRoot. It is kept apart from
   * appbar, which is found by ID inside that root.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AvatarView chatAvatar;

  @NonNull
  public final LinearLayout llConnectionStatus;

  @NonNull
  public final LinearLayout llSubtitleContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarSubTitle;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvConnectionStatusMessage;

  @NonNull
  public final AVLoadingIndicatorView typingIndicator;

  private LayoutAppBarGroupChatBinding(@NonNull AppBarLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AvatarView chatAvatar,
      @NonNull LinearLayout llConnectionStatus, @NonNull LinearLayout llSubtitleContainer,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarSubTitle, @NonNull TextView toolbarTitle,
      @NonNull TextView tvConnectionStatusMessage,
      @NonNull AVLoadingIndicatorView typingIndicator) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.chatAvatar = chatAvatar;
    this.llConnectionStatus = llConnectionStatus;
    this.llSubtitleContainer = llSubtitleContainer;
    this.toolbar = toolbar;
    this.toolbarSubTitle = toolbarSubTitle;
    this.toolbarTitle = toolbarTitle;
    this.tvConnectionStatusMessage = tvConnectionStatusMessage;
    this.typingIndicator = typingIndicator;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static LayoutAppBarGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppBarGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so it returns the inflated root instead of
    // parent, which is what bind needs; parent still supplies layout params. Attaching afterwards
    // with addView gives the same tree. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_app_bar_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppBarGroupChatBinding bind(@NonNull View rootView) {
    // Each view's ID name is recorded before the lookup so a missing view is reported by name.
    String missingId;
    // A break from any check below skips the return and lands on the throw, so only the first
    // missing view is reported. For example, if appbar and chatAvatar are found but
    // llConnectionStatus is not, the message ends in llConnectionStatus and the later views are
    // never looked up.
    missingId: {
      missingId = "appbar";
      AppBarLayout appbar = rootView.findViewById(R.id.appbar);
      if (appbar == null) {
        break missingId;
      }

      missingId = "chatAvatar";
      AvatarView chatAvatar = rootView.findViewById(R.id.chatAvatar);
      if (chatAvatar == null) {
        break missingId;
      }

      missingId = "llConnectionStatus";
      LinearLayout llConnectionStatus = rootView.findViewById(R.id.llConnectionStatus);
      if (llConnectionStatus == null) {
        break missingId;
      }

      missingId = "llSubtitleContainer";
      LinearLayout llSubtitleContainer = rootView.findViewById(R.id.llSubtitleContainer);
      if (llSubtitleContainer == null) {
        break missingId;
      }

      missingId = "toolbar";
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "toolbarSubTitle";
      TextView toolbarSubTitle = rootView.findViewById(R.id.toolbarSubTitle);
      if (toolbarSubTitle == null) {
        break missingId;
      }

      missingId = "toolbarTitle";
      TextView toolbarTitle = rootView.findViewById(R.id.toolbarTitle);
      if (toolbarTitle == null) {
        break missingId;
      }

      missingId = "tvConnectionStatusMessage";
      TextView tvConnectionStatusMessage = rootView.findViewById(R.id.tvConnectionStatusMessage);
      if (tvConnectionStatusMessage == null) {
        break missingId;
      }

      missingId = "typingIndicator";
      AVLoadingIndicatorView typingIndicator = rootView.findViewById(R.id.typingIndicator);
      if (typingIndicator == null) {
        break missingId;
      }

      // The cast requires the root passed in to be an AppBarLayout itself; any other view class
      // fails here with a ClassCastException, even when all nine IDs were found.
      return new LayoutAppBarGroupChatBinding((AppBarLayout) rootView, appbar, chatAvatar,
          llConnectionStatus, llSubtitleContainer, toolbar, toolbarSubTitle, toolbarTitle,
          tvConnectionStatusMessage, typingIndicator);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
