/*
 * Wraps the fragment_share_channel layout in a typed holder; the layout has a LinearLayout root
 * with a search field, a chat list and a close text view. Either inflate overload creates the
 * views and then calls bind. bind resolves the three child IDs one by one and throws on the first
 * one that is missing, so any binding it returns has all three fields set.
 */
package com.selvevik.featureshare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureshare.R;

public final class FragmentShareChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etChatSearch;

  @NonNull
  public final RecyclerView rvChats;

  @NonNull
  public final AppCompatTextView tvClose;

  private FragmentShareChannelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etChatSearch, @NonNull RecyclerView rvChats,
      @NonNull AppCompatTextView tvClose) {
    this.rootView = rootView;
    this.etChatSearch = etChatSearch;
    this.rvChats = rvChats;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShareChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to shape layout params, and attach is false here. If
    // attachToParent is true, the view is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_share_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShareChannelBinding bind(@NonNull View rootView) {
    // The lookups run in a fixed order: etChatSearch, rvChats, then tvClose. If a layout lacks
    // several of them, only the first one missing is named in the exception.
    AppCompatEditText etChatSearch = rootView.findViewById(R.id.etChatSearch);
    if (etChatSearch == null) {
      String missingId = "etChatSearch";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    RecyclerView rvChats = rootView.findViewById(R.id.rvChats);
    if (rvChats == null) {
      String missingId = "rvChats";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    AppCompatTextView tvClose = rootView.findViewById(R.id.tvClose);
    if (tvClose == null) {
      String missingId = "tvClose";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast to LinearLayout throws ClassCastException if bind receives a root of any other view
    // type.
    return new FragmentShareChannelBinding((LinearLayout) rootView, etChatSearch, rvChats, tvClose);
  }
}
