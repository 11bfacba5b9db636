/*
 * Gives typed access to the item_auth_method_add_phone layout: inflate builds the view tree and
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

public final class ItemAuthMethodAddPhoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Set only through bind, which throws before construction if R.id.flAddPhone is absent, so it is
   * never null here.
   */
  @NonNull
  public final FrameLayout flAddPhone;

  private ItemAuthMethodAddPhoneBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flAddPhone) {
    this.rootView = rootView;
    this.flAddPhone = flAddPhone;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthMethodAddPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthMethodAddPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new root rather than parent, and bind needs that
    // root; parent still supplies layout params, and the view is attached below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_auth_method_add_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthMethodAddPhoneBinding bind(@NonNull View rootView) {
    String missingId;
    FrameLayout flAddPhone = rootView.findViewById(R.id.flAddPhone);
    if (flAddPhone == null) {
      missingId = "flAddPhone";
      // The message names the missing id, so a layout without flAddPhone fails here, before the
      // root is cast to FrameLayout.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ItemAuthMethodAddPhoneBinding((FrameLayout) rootView, flAddPhone);
  }
}
