/*
 * Binds the list_item_sessions_reset layout, whose only required child is the FrameLayout
 * rootItemSessionReset beneath a FrameLayout root. inflate creates the view tree and hands it to
 * bind, which checks that one child and throws a NullPointerException naming it when it is
 * missing.
 */
package com.selvevik.featureSettingsSessions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureSettingsSessions.R;

public final class ListItemSessionsResetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootItemSessionReset;

  private ListItemSessionsResetBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootItemSessionReset) {
    this.rootView = rootView;
    this.rootItemSessionReset = rootItemSessionReset;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSessionsResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSessionsResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps root as the inflated item, not the parent; a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_sessions_reset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSessionsResetBinding bind(@NonNull View rootView) {
    FrameLayout rootItemSessionReset = rootView.findViewById(R.id.rootItemSessionReset);
    if (rootItemSessionReset == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rootItemSessionReset"));
    }

    // The root itself must be a FrameLayout, or the cast throws ClassCastException.
    return new ListItemSessionsResetBinding((FrameLayout) rootView, rootItemSessionReset);
  }
}
