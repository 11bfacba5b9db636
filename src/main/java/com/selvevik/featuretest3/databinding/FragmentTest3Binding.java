/*
 * Binds the fragment_test3 layout to typed fields: a root RelativeLayout with back and send
 * buttons, an input field and a title text view. Both inflate overloads pass the inflated view to
 * bind. bind resolves every child by id and returns a complete binding, or it throws as soon as
 * one id is missing, so a caller never gets a partial binding.
 */
package com.selvevik.featuretest3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featuretest3.R;

public final class FragmentTest3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnBack;

  @NonNull
  public final AppCompatButton btnSendMessage;

  @NonNull
  public final AppCompatEditText edInput;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentTest3Binding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnBack,
      @NonNull AppCompatButton btnSendMessage, @NonNull AppCompatEditText edInput,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSendMessage = btnSendMessage;
    this.edInput = edInput;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTest3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTest3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always unattached, and the parent only provides layout params. When
    // attachToParent is true the root is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_test3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTest3Binding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, and missingId is reassigned before each one. If both btnBack and
    // tvTitle are absent, the message names btnBack, because the first failure breaks out of the
    // block.
    missingId: {
      missingId = "btnBack";
      AppCompatButton btnBack = rootView.findViewById(R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnSendMessage";
      AppCompatButton btnSendMessage = rootView.findViewById(R.id.btnSendMessage);
      if (btnSendMessage == null) {
        break missingId;
      }

      missingId = "edInput";
      AppCompatEditText edInput = rootView.findViewById(R.id.edInput);
      if (edInput == null) {
        break missingId;
      }

      missingId = "tvTitle";
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // The view is reached only after all four lookups succeed. The root must be a RelativeLayout
      // or the cast fails.
      return new FragmentTest3Binding((RelativeLayout) rootView, btnBack, btnSendMessage, edInput,
          tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
