/*
 * Holds typed references to the views of the fragment_contact_add layout: three
 * ErrorHandlerTextInputEditText fields, three InputFieldWithAnimatedHint wrappers and a text view
 * under a LinearLayout root. Each inflate overload inflates the layout and hands the root to bind,
 * which looks up every view by id in a fixed order and builds the binding only when all seven are
 * found. The first missing view ends the lookup and throws a NullPointerException naming it, so a
 * layout that drops or renames an id fails at bind time.
 */
package com.selvevik.featureContactsAdd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureContactsAdd.R;
import com.selvevik.shareui.views.ErrorHandlerTextInputEditText;
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint;

public final class FragmentContactAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ErrorHandlerTextInputEditText etFirstName;

  @NonNull
  public final ErrorHandlerTextInputEditText etLastName;

  @NonNull
  public final ErrorHandlerTextInputEditText etPhoneNumber;

  @NonNull
  public final InputFieldWithAnimatedHint ifFirstName;

  @NonNull
  public final InputFieldWithAnimatedHint ifLastName;

  @NonNull
  public final InputFieldWithAnimatedHint ifPhoneNumber;

  @NonNull
  public final AppCompatTextView spCodeSelector;

  private FragmentContactAddBinding(@NonNull LinearLayout rootView,
      @NonNull ErrorHandlerTextInputEditText etFirstName,
      @NonNull ErrorHandlerTextInputEditText etLastName,
      @NonNull ErrorHandlerTextInputEditText etPhoneNumber,
      @NonNull InputFieldWithAnimatedHint ifFirstName,
      @NonNull InputFieldWithAnimatedHint ifLastName,
      @NonNull InputFieldWithAnimatedHint ifPhoneNumber,
      @NonNull AppCompatTextView spCodeSelector) {
    this.rootView = rootView;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.ifFirstName = ifFirstName;
    this.ifLastName = ifLastName;
    this.ifPhoneNumber = ifPhoneNumber;
    this.spCodeSelector = spCodeSelector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Attaching is done separately below so that bind receives
    // the layout root itself; with attachToRoot true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_contact_add, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactAddBinding bind(@NonNull View rootView) {
    // Holds the name of the first view that could not be found.
    String missingId;
    // In this labeled block, each failed lookup breaks out with missingId already set to the view
    // just tried, which skips the constructor and reaches the throw below.
    missingId: {
      missingId = "etFirstName";
      ErrorHandlerTextInputEditText etFirstName =
          (ErrorHandlerTextInputEditText) rootView.findViewById(R.id.etFirstName);
      if (etFirstName == null) {
        break missingId;
      }

      missingId = "etLastName";
      ErrorHandlerTextInputEditText etLastName =
          (ErrorHandlerTextInputEditText) rootView.findViewById(R.id.etLastName);
      if (etLastName == null) {
        break missingId;
      }

      missingId = "etPhoneNumber";
      ErrorHandlerTextInputEditText etPhoneNumber =
          (ErrorHandlerTextInputEditText) rootView.findViewById(R.id.etPhoneNumber);
      if (etPhoneNumber == null) {
        break missingId;
      }

      missingId = "ifFirstName";
      InputFieldWithAnimatedHint ifFirstName =
          (InputFieldWithAnimatedHint) rootView.findViewById(R.id.ifFirstName);
      if (ifFirstName == null) {
        break missingId;
      }

      missingId = "ifLastName";
      InputFieldWithAnimatedHint ifLastName =
          (InputFieldWithAnimatedHint) rootView.findViewById(R.id.ifLastName);
      if (ifLastName == null) {
        break missingId;
      }

      missingId = "ifPhoneNumber";
      InputFieldWithAnimatedHint ifPhoneNumber =
          (InputFieldWithAnimatedHint) rootView.findViewById(R.id.ifPhoneNumber);
      if (ifPhoneNumber == null) {
        break missingId;
      }

      missingId = "spCodeSelector";
      AppCompatTextView spCodeSelector =
          (AppCompatTextView) rootView.findViewById(R.id.spCodeSelector);
      if (spCodeSelector == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentContactAddBinding((LinearLayout) rootView, etFirstName, etLastName,
          etPhoneNumber, ifFirstName, ifLastName, ifPhoneNumber, spCodeSelector);
    }
    // Example: if etPhoneNumber is absent, the message reads "Missing required view with ID:
    // etPhoneNumber", and the four later views are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
