/*
 * Holds typed references to the views of the fragment_workspace_channels layout, whose root is a
 * FrameLayout, so callers reach each view without repeated lookups. An instance comes from one of
 * the two inflate methods or from bind on a view that is already inflated, and both inflate paths
 * end in bind. bind looks up six child views by ID in a fixed order. It stops at the first one it
 * cannot find and throws a NullPointerException naming it. Every field is final, and all of them
 * point at views inside the same root.
 */
package com.selvevik.featureworkspacechannels.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureworkspacechannels.R;
import com.selvevik.shareui.views.ButtonFillView;

public final class FragmentWorkspaceChannelsBinding implements ViewBinding {
  /**
   * Root of the layout. It is the view handed to bind, cast to FrameLayout, and getRoot returns
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ButtonFillView btnNewChannel;

  @NonNull
  public final LinearLayout flChannels;

  @NonNull
  public final FrameLayout flSearch;

  @NonNull
  public final RecyclerView rvChannels;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final AppCompatTextView tvNoMatchesFount;

  /**
   * Private, so only bind creates instances, and it does so only after every lookup has returned a
   * view.
   */
  private FragmentWorkspaceChannelsBinding(@NonNull FrameLayout rootView,
      @NonNull ButtonFillView btnNewChannel, @NonNull LinearLayout flChannels,
      @NonNull FrameLayout flSearch, @NonNull RecyclerView rvChannels,
      @NonNull RecyclerView rvSearchResult, @NonNull AppCompatTextView tvNoMatchesFount) {
    this.rootView = rootView;
    this.btnNewChannel = btnNewChannel;
    this.flChannels = flChannels;
    this.flSearch = flSearch;
    this.rvChannels = rvChannels;
    this.rvSearchResult = rvSearchResult;
    this.tvNoMatchesFount = tvNoMatchesFount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkspaceChannelsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is not attached and the root's layout_ attributes are not turned
    // into layout params for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkspaceChannelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent, which is what
    // bind expects. The parent still supplies layout params, and attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.fragment_workspace_channels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkspaceChannelsBinding bind(@NonNull View rootView) {
    // Name of the view that was looked up last; reported if it is missing.
    String missingId;
    // Each lookup sets missingId before it runs, so a break leaves the name of the view that
    // failed. If several are absent, only the first in this order is reported: with both
    // flChannels and rvChannels missing, the message names flChannels.
    missingId: {
      missingId = "btnNewChannel";
      ButtonFillView btnNewChannel = rootView.findViewById(R.id.btnNewChannel);
      if (btnNewChannel == null) {
        break missingId;
      }

      missingId = "flChannels";
      LinearLayout flChannels = rootView.findViewById(R.id.flChannels);
      if (flChannels == null) {
        break missingId;
      }

      missingId = "flSearch";
      FrameLayout flSearch = rootView.findViewById(R.id.flSearch);
      if (flSearch == null) {
        break missingId;
      }

      missingId = "rvChannels";
      RecyclerView rvChannels = rootView.findViewById(R.id.rvChannels);
      if (rvChannels == null) {
        break missingId;
      }

      missingId = "rvSearchResult";
      RecyclerView rvSearchResult = rootView.findViewById(R.id.rvSearchResult);
      if (rvSearchResult == null) {
        break missingId;
      }

      missingId = "tvNoMatchesFount";
      AppCompatTextView tvNoMatchesFount = rootView.findViewById(R.id.tvNoMatchesFount);
      if (tvNoMatchesFount == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The cast requires the root passed to bind
      // to be a FrameLayout.
      return new FragmentWorkspaceChannelsBinding((FrameLayout) rootView, btnNewChannel, flChannels,
          flSearch, rvChannels, rvSearchResult, tvNoMatchesFount);
    }
    // Only a break out of the labeled block gets here, and missingId then holds the name of the
    // view not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
