/*
 * Gives typed access to the item_auth_method_email layout, whose LinearLayout root contains an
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

public final class ItemAuthMethodEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivEmailArrow;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final AppCompatTextView tvEmail;

  private ItemAuthMethodEmailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivEmailArrow, @NonNull LinearLayout llEmail,
      @NonNull AppCompatTextView tvEmail) {
    this.rootView = rootView;
    this.ivEmailArrow = ivEmailArrow;
    this.llEmail = llEmail;
    this.tvEmail = tvEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthMethodEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthMethodEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new root instead of parent, which is what bind must
    // search; parent only lends layout params here, and attachToParent set to true with a null
    // parent makes addView throw.
    View root = inflater.inflate(R.layout.item_auth_method_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthMethodEmailBinding bind(@NonNull View rootView) {
    // Shared by the three checks below, so the exception names the first id that is missing,
    // checked in the order ivEmailArrow, llEmail, tvEmail.
    String missingId;
    AppCompatImageView ivEmailArrow = rootView.findViewById(R.id.ivEmailArrow);
    if (ivEmailArrow == null) {
      missingId = "ivEmailArrow";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    LinearLayout llEmail = rootView.findViewById(R.id.llEmail);
    if (llEmail == null) {
      missingId = "llEmail";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    AppCompatTextView tvEmail = rootView.findViewById(R.id.tvEmail);
    if (tvEmail == null) {
      missingId = "tvEmail";
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException if the root is not a LinearLayout, and it runs only after
    // all three lookups have passed.
    return new ItemAuthMethodEmailBinding((LinearLayout) rootView, ivEmailArrow, llEmail, tvEmail);
  }
}
