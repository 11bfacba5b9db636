/*
 * Gives typed access to the views of the fragment_messages layout: two LinearLayout containers and
 * four RecyclerViews under a CoordinatorLayout root. inflate creates the view tree and always
 * hands it to bind, which checks the six child IDs one after another and throws on the first
 * absent one. Because the lookups stop at the first gap, a layout missing several views reports
 * only the earliest of them.
 */
package com.selvevik.featuremessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featuremessages.R;

public final class FragmentMessagesBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout channelMention;

  @NonNull
  public final LinearLayout mentionDialog;

  @NonNull
  public final RecyclerView rvChannelMentions;

  @NonNull
  public final RecyclerView rvMentions;

  @NonNull
  public final RecyclerView rvSearchChannelMentions;

  @NonNull
  public final RecyclerView rvSearchMentions;

  private FragmentMessagesBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout channelMention, @NonNull LinearLayout mentionDialog,
      @NonNull RecyclerView rvChannelMentions, @NonNull RecyclerView rvMentions,
      @NonNull RecyclerView rvSearchChannelMentions, @NonNull RecyclerView rvSearchMentions) {
    this.rootView = rootView;
    this.channelMention = channelMention;
    this.mentionDialog = mentionDialog;
    this.rvChannelMentions = rvChannelMentions;
    this.rvMentions = rvMentions;
    this.rvSearchChannelMentions = rvSearchChannelMentions;
    this.rvSearchMentions = rvSearchMentions;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the inflater never adds the view itself. When
    // attachToParent is true the code adds it, and a null parent then throws NullPointerException
    // from addView.
    View root = inflater.inflate(R.layout.fragment_messages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessagesBinding bind(@NonNull View rootView) {
    // Each lookup records the view name reported when that view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.channelMention;
      missingName = "channelMention";
      // findViewById searches the whole subtree under rootView, so a matching ID nested below a
      // direct child still satisfies the lookup.
      LinearLayout channelMention = rootView.findViewById(id);
      if (channelMention == null) {
        break missingId;
      }

      id = R.id.mentionDialog;
      missingName = "mentionDialog";
      LinearLayout mentionDialog = rootView.findViewById(id);
      if (mentionDialog == null) {
        break missingId;
      }

      id = R.id.rvChannelMentions;
      missingName = "rvChannelMentions";
      RecyclerView rvChannelMentions = rootView.findViewById(id);
      if (rvChannelMentions == null) {
        break missingId;
      }

      id = R.id.rvMentions;
      missingName = "rvMentions";
      RecyclerView rvMentions = rootView.findViewById(id);
      if (rvMentions == null) {
        break missingId;
      }

      id = R.id.rvSearchChannelMentions;
      missingName = "rvSearchChannelMentions";
      RecyclerView rvSearchChannelMentions = rootView.findViewById(id);
      if (rvSearchChannelMentions == null) {
        break missingId;
      }

      id = R.id.rvSearchMentions;
      missingName = "rvSearchMentions";
      RecyclerView rvSearchMentions = rootView.findViewById(id);
      if (rvSearchMentions == null) {
        break missingId;
      }

      // All six references are non-null at this point. The cast of rootView to CoordinatorLayout
      // is the only remaining check and throws ClassCastException if the layout root is of another
      // type.
      return new FragmentMessagesBinding((CoordinatorLayout) rootView, channelMention, mentionDialog,
          rvChannelMentions, rvMentions, rvSearchChannelMentions, rvSearchMentions);
    }
    // missingName is always assigned here because every break follows an assignment. The message
    // names the first lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
