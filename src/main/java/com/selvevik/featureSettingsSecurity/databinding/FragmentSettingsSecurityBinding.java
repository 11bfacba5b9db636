/*
 * Holds typed references to the settings-security fragment layout, namely its FrameLayout root and
 * the rvItems list. inflate builds the view tree and hands it to bind, which finds rvItems or
 * throws an error naming the missing ID.
 */
package com.selvevik.featureSettingsSecurity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureSettingsSecurity.R;
import com.selvevik.shareui.views.RecyclerViewVertical;

public final class FragmentSettingsSecurityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerViewVertical rvItems;

  private FragmentSettingsSecurityBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerViewVertical rvItems) {
    this.rootView = rootView;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsSecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsSecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout parameters. Calling with attachToParent true and a null parent throws.
    View root = inflater.inflate(R.layout.fragment_settings_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsSecurityBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup so that the break reports that ID, here "rvItems".
    missingId: {
      missingId = "rvItems";
      RecyclerViewVertical rvItems = rootView.findViewById(R.id.rvItems);
      if (rvItems == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new FragmentSettingsSecurityBinding((FrameLayout) rootView, rvItems);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
