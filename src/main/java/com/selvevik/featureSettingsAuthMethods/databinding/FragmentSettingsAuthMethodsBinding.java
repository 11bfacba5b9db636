/*
 * Gives typed access to the fragment_settings_auth_methods layout: a LinearLayout root holding one
 * RecyclerViewVertical, rvItems. The inflate overloads inflate the layout and pass it to bind,
 * which checks that rvItems exists before building the holder.
 */
package com.selvevik.featureSettingsAuthMethods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureSettingsAuthMethods.R;
import com.selvevik.shareui.views.RecyclerViewVertical;

public final class FragmentSettingsAuthMethodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerViewVertical rvItems;

  private FragmentSettingsAuthMethodsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerViewVertical rvItems) {
    this.rootView = rootView;
    this.rvItems = rvItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAuthMethodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsAuthMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent shape the
    // root's layout parameters while the caller's flag alone decides attachment.
    View root = inflater.inflate(R.layout.fragment_settings_auth_methods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAuthMethodsBinding bind(@NonNull View rootView) {
    String missingId;
    int id;

    id = R.id.rvItems;
    RecyclerViewVertical rvItems = rootView.findViewById(id);
    if (rvItems == null) {
      // With a single child the name is written directly rather than read from resources, giving
      // the same message as the other bindings: Missing required view with ID: rvItems.
      missingId = "rvItems";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentSettingsAuthMethodsBinding((LinearLayout) rootView, rvItems);
  }
}
