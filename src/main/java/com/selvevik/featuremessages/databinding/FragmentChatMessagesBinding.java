/*
 * Holds typed references to the views of the fragment_chat_messages layout: a RecyclerView, two
 * floating action buttons and two text views under a CoordinatorLayout root. Both inflate
 * overloads funnel into bind, which finds each child by ID in a fixed order and builds the binding
 * only when all five are present. Callers keep the instance and reach views through its public
 * final fields, while getRoot gives the CoordinatorLayout to hand back as the fragment's view.
 */
package com.selvevik.featuremessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvevik.featuremessages.R;

public final class FragmentChatMessagesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton fabDown;

  @NonNull
  public final FloatingActionButton fabMention;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final TextView tvUnreadMentionsCount;

  @NonNull
  public final TextView tvUnreadMessageCount;

  private FragmentChatMessagesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton fabDown, @NonNull FloatingActionButton fabMention,
      @NonNull RecyclerView rvMessages, @NonNull TextView tvUnreadMentionsCount,
      @NonNull TextView tvUnreadMessageCount) {
    this.rootView = rootView;
    this.fabDown = fabDown;
    this.fabMention = fabMention;
    this.rvMessages = rvMessages;
    this.tvUnreadMentionsCount = tvUnreadMentionsCount;
    this.tvUnreadMessageCount = tvUnreadMessageCount;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent
    // without adding the view. The view is added by hand below only when attachToParent is true,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_chat_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records the view name reported when that view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.fabDown;
      missingName = "fabDown";
      FloatingActionButton fabDown = rootView.findViewById(id);
      if (fabDown == null) {
        break missingId;
      }

      id = R.id.fabMention;
      missingName = "fabMention";
      FloatingActionButton fabMention = rootView.findViewById(id);
      if (fabMention == null) {
        break missingId;
      }

      id = R.id.rvMessages;
      missingName = "rvMessages";
      RecyclerView rvMessages = rootView.findViewById(id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.tvUnreadMentionsCount;
      missingName = "tvUnreadMentionsCount";
      TextView tvUnreadMentionsCount = rootView.findViewById(id);
      if (tvUnreadMentionsCount == null) {
        break missingId;
      }

      id = R.id.tvUnreadMessageCount;
      missingName = "tvUnreadMessageCount";
      TextView tvUnreadMessageCount = rootView.findViewById(id);
      if (tvUnreadMessageCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CoordinatorLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentChatMessagesBinding((CoordinatorLayout) rootView, fabDown, fabMention,
          rvMessages, tvUnreadMentionsCount, tvUnreadMessageCount);
    }
    // Reached only through a break, so missingName holds the name of the first view in lookup
    // order that was not found. For example, it is "rvMessages" when both buttons exist but the
    // list does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
