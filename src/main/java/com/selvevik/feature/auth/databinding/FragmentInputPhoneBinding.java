/*
 * Binds the fragment_input_phone layout to typed fields for a send button, an InputField for the
 * number, a code-selector text view and two titles. inflate creates the layout and hands it to
 * bind, which resolves each child by ID and builds the binding only when all five exist.
 */
package com.selvevik.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.feature.auth.R;
import com.selvevik.shareui.views.input.InputField;

public final class FragmentInputPhoneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSendPhone;

  @NonNull
  public final InputField etPhoneNumber;

  @NonNull
  public final AppCompatTextView spCodeSelector;

  @NonNull
  public final AppCompatTextView tvPhoneTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentInputPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSendPhone, @NonNull InputField etPhoneNumber,
      @NonNull AppCompatTextView spCodeSelector, @NonNull AppCompatTextView tvPhoneTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSendPhone = btnSendPhone;
    this.etPhoneNumber = etPhoneNumber;
    this.spCodeSelector = spCodeSelector;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attachment, so the result is a detached root without parent layout
   * parameters.
   */
  @NonNull
  public static FragmentInputPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. A given parent only shapes the layout parameters,
    // and addView below attaches the view when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_input_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. For instance, a layout without
   * spCodeSelector yields "Missing required view with ID: spCodeSelector", and the two title views
   * are never searched.
   */
  @NonNull
  public static FragmentInputPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records the name of a missing view before leaving the block.
    String missingId;
    missingId: {
      AppCompatButton btnSendPhone = rootView.findViewById(R.id.btnSendPhone);
      if (btnSendPhone == null) {
        missingId = "btnSendPhone";
        break missingId;
      }

      InputField etPhoneNumber = rootView.findViewById(R.id.etPhoneNumber);
      if (etPhoneNumber == null) {
        missingId = "etPhoneNumber";
        break missingId;
      }

      AppCompatTextView spCodeSelector = rootView.findViewById(R.id.spCodeSelector);
      if (spCodeSelector == null) {
        missingId = "spCodeSelector";
        break missingId;
      }

      AppCompatTextView tvPhoneTitle = rootView.findViewById(R.id.tvPhoneTitle);
      if (tvPhoneTitle == null) {
        missingId = "tvPhoneTitle";
        break missingId;
      }

      AppCompatTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        missingId = "tvTitle";
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentInputPhoneBinding((RelativeLayout) rootView, btnSendPhone, etPhoneNumber,
          spCodeSelector, tvPhoneTitle, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
