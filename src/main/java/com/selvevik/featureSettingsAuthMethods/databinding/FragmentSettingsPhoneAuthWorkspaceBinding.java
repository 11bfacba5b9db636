/*
 * Gives typed access to the fragment_settings_phone_auth_workspace layout: a LinearLayout root
 * with a send-code button, a ConstraintLayout bound as emailInput, an InputField for the phone, a
 * SavedStateTextView named tvCode and two text views. The inflate overloads build the view tree
 * and pass it to bind, which looks up the six children in a fixed order and throws for the first
 * one missing. Otherwise bind returns a holder whose public fields are all non-null.
 */
package com.selvevik.featureSettingsAuthMethods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureSettingsAuthMethods.R;
import com.selvevik.shareui.views.input.InputField;
import com.selvevik.shareui.views.input.SavedStateTextView;

public final class FragmentSettingsPhoneAuthWorkspaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSendCode;

  @NonNull
  public final ConstraintLayout emailInput;

  @NonNull
  public final InputField ifPhone;

  @NonNull
  public final SavedStateTextView tvCode;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private FragmentSettingsPhoneAuthWorkspaceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSendCode, @NonNull ConstraintLayout emailInput,
      @NonNull InputField ifPhone, @NonNull SavedStateTextView tvCode,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.emailInput = emailInput;
    this.ifPhone = ifPhone;
    this.tvCode = tvCode;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsPhoneAuthWorkspaceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsPhoneAuthWorkspaceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attachment is done below so that the value
    // returned stays the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_settings_phone_auth_workspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsPhoneAuthWorkspaceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnSendCode, emailInput, ifPhone, tvCode, tvMessage, tvTitle; when
    // several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.btnSendCode;
      AppCompatButton btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.emailInput;
      ConstraintLayout emailInput = rootView.findViewById(id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.ifPhone;
      InputField ifPhone = rootView.findViewById(id);
      if (ifPhone == null) {
        break missingId;
      }

      id = R.id.tvCode;
      SavedStateTextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentSettingsPhoneAuthWorkspaceBinding((LinearLayout) rootView, btnSendCode,
          emailInput, ifPhone, tvCode, tvMessage, tvTitle);
    }
    // getResourceEntryName gives the id's name as written in the layout, so a missing ifPhone
    // produces Missing required view with ID: ifPhone.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
