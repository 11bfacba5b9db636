/*
 * Gives typed access to the item_auth_method_phone layout, whose LinearLayout root contains an
 * arrow image, an inner LinearLayout and a text view. inflate builds the tree and passes its root
 * to bind, which looks up each child by id and stores all four views in final fields.
 */
package com.selvevik.featureSettingsAuthMethods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureSettingsAuthMethods.R;

public final class ItemAuthMethodPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivPhoneArrow;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final AppCompatTextView tvPhone;

  private ItemAuthMethodPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivPhoneArrow, @NonNull LinearLayout llPhone,
      @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.ivPhoneArrow = ivPhoneArrow;
    this.llPhone = llPhone;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthMethodPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthMethodPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new root instead of parent, which is what bind must
    // search; parent only lends layout params here, and attachToParent set to true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_auth_method_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthMethodPhoneBinding bind(@NonNull View rootView) {
    // Shared by the three checks below, so the exception names the first id that is missing,
    // checked in the order ivPhoneArrow, llPhone, tvPhone.
    String missingId;
    AppCompatImageView ivPhoneArrow = rootView.findViewById(R.id.ivPhoneArrow);
    if (ivPhoneArrow == null) {
      missingId = "ivPhoneArrow";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    LinearLayout llPhone = rootView.findViewById(R.id.llPhone);
    if (llPhone == null) {
      missingId = "llPhone";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    AppCompatTextView tvPhone = rootView.findViewById(R.id.tvPhone);
    if (tvPhone == null) {
      missingId = "tvPhone";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only after
    // all three lookups have passed.
    return new ItemAuthMethodPhoneBinding((LinearLayout) rootView, ivPhoneArrow, llPhone, tvPhone);
  }
}
