/*
 * Binds the fragment_input_code layout to typed fields: a sign-in button, a ConfirmationCodeView,
 * a resend-code container with two text views, and title and phone-number texts. Callers either
 * inflate the layout, which then delegates to bind, or call bind on a view that is already
 * inflated. bind looks up each child by ID and constructs the binding only after all seven are
 * found, so every public field is non-null afterwards.
 */
package com.selvevik.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.feature.auth.R;
import com.selvevik.shareui.views.code.ConfirmationCodeView;

public final class FragmentInputCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final ConfirmationCodeView etConfirmationCode;

  @NonNull
  public final LinearLayout lResendCode;

  @NonNull
  public final AppCompatTextView tvCodeTitle;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvResendCode0;

  @NonNull
  public final AppCompatTextView tvResendCode1;

  private FragmentInputCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSignIn, @NonNull ConfirmationCodeView etConfirmationCode,
      @NonNull LinearLayout lResendCode, @NonNull AppCompatTextView tvCodeTitle,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvResendCode0,
      @NonNull AppCompatTextView tvResendCode1) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.etConfirmationCode = etConfirmationCode;
    this.lResendCode = lResendCode;
    this.tvCodeTitle = tvCodeTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvResendCode0 = tvResendCode0;
    this.tvResendCode1 = tvResendCode1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a detached root: it passes a null parent and false, so the view is
   * inflated without parent layout parameters.
   */
  @NonNull
  public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is used directly in addView.
   */
  @NonNull
  public static FragmentInputCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters
    // here. Attaching happens in the next step when requested, and bind then runs on the returned
    // root either way.
    View root = inflater.inflate(R.layout.fragment_input_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing ID, checking in declaration order. For
   * example, if tvPhoneNumber is absent, the message ends in tvPhoneNumber and the two resend text
   * views are never looked up.
   */
  @NonNull
  public static FragmentInputCodeBinding bind(@NonNull View rootView) {
    // Each lookup records the name of a missing view before leaving the block.
    String missingId;
    missingId: {
      AppCompatButton btnSignIn = rootView.findViewById(R.id.btnSignIn);
      if (btnSignIn == null) {
        missingId = "btnSignIn";
        break missingId;
      }

      ConfirmationCodeView etConfirmationCode = rootView.findViewById(R.id.etConfirmationCode);
      if (etConfirmationCode == null) {
        missingId = "etConfirmationCode";
        break missingId;
      }

      LinearLayout lResendCode = rootView.findViewById(R.id.lResendCode);
      if (lResendCode == null) {
        missingId = "lResendCode";
        break missingId;
      }

      AppCompatTextView tvCodeTitle = rootView.findViewById(R.id.tvCodeTitle);
      if (tvCodeTitle == null) {
        missingId = "tvCodeTitle";
        break missingId;
      }

      AppCompatTextView tvPhoneNumber = rootView.findViewById(R.id.tvPhoneNumber);
      if (tvPhoneNumber == null) {
        missingId = "tvPhoneNumber";
        break missingId;
      }

      AppCompatTextView tvResendCode0 = rootView.findViewById(R.id.tvResendCode0);
      if (tvResendCode0 == null) {
        missingId = "tvResendCode0";
        break missingId;
      }

      AppCompatTextView tvResendCode1 = rootView.findViewById(R.id.tvResendCode1);
      if (tvResendCode1 == null) {
        missingId = "tvResendCode1";
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type raises
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentInputCodeBinding((RelativeLayout) rootView, btnSignIn, etConfirmationCode,
          lResendCode, tvCodeTitle, tvPhoneNumber, tvResendCode0, tvResendCode1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
