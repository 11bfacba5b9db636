/*
 * Gives typed access to the item_auth_method_add_email layout: inflate builds the view tree and
 * passes its root to bind, which finds the one required child by id and keeps both views.
 */
package com.selvevik.featureSettingsAuthMethods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureSettingsAuthMethods.R;

public final class ItemAuthMethodAddEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set only through bind, which throws before construction if R.id.flAddEmail is absent, so it is
   * never null here.
   */
  @NonNull
  public final FrameLayout flAddEmail;

  private ItemAuthMethodAddEmailBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAddEmail) {
    this.rootView = rootView;
    this.flAddEmail = flAddEmail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthMethodAddEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthMethodAddEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new root rather than parent, and bind needs that
    // root; parent still supplies layout params, and the view is attached below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_auth_method_add_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthMethodAddEmailBinding bind(@NonNull View rootView) {
    String missingId;
    FrameLayout flAddEmail = rootView.findViewById(R.id.flAddEmail);
    if (flAddEmail == null) {
      missingId = "flAddEmail";
      // The message names the missing id, so a layout without flAddEmail fails here, before the
      // root is cast to FrameLayout.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemAuthMethodAddEmailBinding((FrameLayout) rootView, flAddEmail);
  }
}
