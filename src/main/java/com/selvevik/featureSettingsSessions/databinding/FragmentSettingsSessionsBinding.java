/*
 * Holds direct references to the views of the fragment_settings_sessions layout: a FrameLayout
 * root, a NestedScrollView and a RecyclerViewVertical. inflate builds the view tree and then calls
 * bind; callers whose tree already exists call bind directly. bind looks up each required child by
 * id and throws as soon as one is absent, so the private constructor only ever receives views that
 * were found.
 */
package com.selvevik.featureSettingsSessions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureSettingsSessions.R;
import com.selvevik.shareui.views.RecyclerViewVertical;

public final class FragmentSettingsSessionsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerViewVertical rvSessionActive;

  private FragmentSettingsSessionsBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerViewVertical rvSessionActive) {
    this.rootView = rootView;
    this.nestedScrollView = nestedScrollView;
    this.rvSessionActive = rvSessionActive;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsSessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsSessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and attaching is done by hand below, so root stays the
    // inflated layout rather than the parent and can go to bind; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsSessionsBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing from the layout
    String missingName;
    missingId: {
      missingName = "nestedScrollView";
      NestedScrollView nestedScrollView = rootView.findViewById(R.id.nestedScrollView);
      if (nestedScrollView == null) {
        break missingId;
      }

      missingName = "rvSessionActive";
      RecyclerViewVertical rvSessionActive = rootView.findViewById(R.id.rvSessionActive);
      if (rvSessionActive == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentSettingsSessionsBinding((FrameLayout) rootView, nestedScrollView,
          rvSessionActive);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
