/*
 * Binds the phone item layout: a ConstraintLayout root that contains a nested ConstraintLayout, a
 * phone InputField and a code text view. The inflate overloads inflate the layout and pass its
 * root to bind. bind resolves the three views by ID in order and throws a NullPointerException
 * naming the first missing one, so every constructed instance has all references set.
 */
package com.selvevik.featureauthworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureauthworkspace.R;
import com.selvevik.shareui.views.input.InputField;

public final class ItemAuthPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout emailInput;

  @NonNull
  public final InputField ifPhone;

  @NonNull
  public final AppCompatTextView tvCode;

  private ItemAuthPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout emailInput, @NonNull InputField ifPhone,
      @NonNull AppCompatTextView tvCode) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.ifPhone = ifPhone;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards, so bind sees the layout root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_auth_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthPhoneBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID name set for the error below.
    int id;
    String missingId;
    missingId: {
      // Lookups stop at the first null, so if both ifPhone and tvCode are absent, the error names
      // ifPhone.
      id = R.id.emailInput;
      missingId = "emailInput";
      ConstraintLayout emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.ifPhone;
      missingId = "ifPhone";
      InputField ifPhone = rootView.findViewById(id);
      if (ifPhone == null) {
        break missingId;
      }

      id = R.id.tvCode;
      missingId = "tvCode";
      AppCompatTextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new ItemAuthPhoneBinding((ConstraintLayout) rootView, emailInput, ifPhone, tvCode);
    }
    // A missing code view yields "Missing required view with ID: tvCode".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
