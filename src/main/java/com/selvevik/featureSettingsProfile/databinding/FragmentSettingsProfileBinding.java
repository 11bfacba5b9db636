/*
 * Binds the settings profile layout to typed view references. inflate builds the layout from a
 * LayoutInflater and hands the root to bind. bind looks up fifteen child views by ID and wraps
 * them, together with the root, in one object whose fields are final. There are six
 * ErrorHandlerTextInputEditText fields and six InputFieldWithAnimatedHint fields, named for
 * description, email, first name, job title, last name and phone number. The rest are an image
 * selector frame, a LinearLayout and a ScrollView. The layout root must be a FrameLayout, because
 * bind casts it to one.
 */
package com.selvevik.featureSettingsProfile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureSettingsProfile.R;
import com.selvevik.shareui.views.ErrorHandlerTextInputEditText;
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint;

public final class FragmentSettingsProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is final and non-null, because bind throws before constructing the
   * binding if any lookup returns null.
   */
  @NonNull
  public final ErrorHandlerTextInputEditText etDescription;

  @NonNull
  public final ErrorHandlerTextInputEditText etEmail;

  @NonNull
  public final ErrorHandlerTextInputEditText etFirstName;

  @NonNull
  public final ErrorHandlerTextInputEditText etJobTitle;

  @NonNull
  public final ErrorHandlerTextInputEditText etLastName;

  @NonNull
  public final ErrorHandlerTextInputEditText etPhoneNumber;

  @NonNull
  public final FrameLayout flImageSelector;

  @NonNull
  public final InputFieldWithAnimatedHint ifDescription;

  @NonNull
  public final InputFieldWithAnimatedHint ifEmail;

  @NonNull
  public final InputFieldWithAnimatedHint ifFirstName;

  @NonNull
  public final InputFieldWithAnimatedHint ifJobTitle;

  @NonNull
  public final InputFieldWithAnimatedHint ifLastName;

  @NonNull
  public final InputFieldWithAnimatedHint ifPhoneNumber;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final ScrollView svContainer;

  /**
   * The constructor is private, so a binding can only come from bind or inflate, which check every
   * view first.
   */
  private FragmentSettingsProfileBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorHandlerTextInputEditText etDescription,
      @NonNull ErrorHandlerTextInputEditText etEmail,
      @NonNull ErrorHandlerTextInputEditText etFirstName,
      @NonNull ErrorHandlerTextInputEditText etJobTitle,
      @NonNull ErrorHandlerTextInputEditText etLastName,
      @NonNull ErrorHandlerTextInputEditText etPhoneNumber, @NonNull FrameLayout flImageSelector,
      @NonNull InputFieldWithAnimatedHint ifDescription,
      @NonNull InputFieldWithAnimatedHint ifEmail, @NonNull InputFieldWithAnimatedHint ifFirstName,
      @NonNull InputFieldWithAnimatedHint ifJobTitle, @NonNull InputFieldWithAnimatedHint ifLastName,
      @NonNull InputFieldWithAnimatedHint ifPhoneNumber, @NonNull LinearLayout rlContent,
      @NonNull ScrollView svContainer) {
    this.rootView = rootView;
    this.etDescription = etDescription;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etJobTitle = etJobTitle;
    this.etLastName = etLastName;
    this.etPhoneNumber = etPhoneNumber;
    this.flImageSelector = flImageSelector;
    this.ifDescription = ifDescription;
    this.ifEmail = ifEmail;
    this.ifFirstName = ifFirstName;
    this.ifJobTitle = ifJobTitle;
    this.ifLastName = ifLastName;
    this.ifPhoneNumber = ifPhoneNumber;
    this.rlContent = rlContent;
    this.svContainer = svContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root's XML layout parameters are not resolved
    // against any container and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so parent only supplies
    // layout parameters here. If attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_settings_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is attached before bind runs. If bind then throws for a missing view, the root
    // stays added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsProfileBinding bind(@NonNull View rootView) {
    // Holds the name of the view being looked up, reported if it is missing.
    String missingId;
    // The labeled block records each view's name in missingId before its findViewById, so a null
    // result breaks out carrying the right name. Lookups run in the order written. If both etEmail
    // and svContainer are absent, the break happens at etEmail and svContainer is never looked up.
    missingId: {
      missingId = "etDescription";
      ErrorHandlerTextInputEditText etDescription = rootView.findViewById(R.id.etDescription);
      if (etDescription == null) {
        break missingId;
      }

      missingId = "etEmail";
      ErrorHandlerTextInputEditText etEmail = rootView.findViewById(R.id.etEmail);
      if (etEmail == null) {
        break missingId;
      }

      missingId = "etFirstName";
      ErrorHandlerTextInputEditText etFirstName = rootView.findViewById(R.id.etFirstName);
      if (etFirstName == null) {
        break missingId;
      }

      missingId = "etJobTitle";
      ErrorHandlerTextInputEditText etJobTitle = rootView.findViewById(R.id.etJobTitle);
      if (etJobTitle == null) {
        break missingId;
      }

      missingId = "etLastName";
      ErrorHandlerTextInputEditText etLastName = rootView.findViewById(R.id.etLastName);
      if (etLastName == null) {
        break missingId;
      }

      missingId = "etPhoneNumber";
      ErrorHandlerTextInputEditText etPhoneNumber = rootView.findViewById(R.id.etPhoneNumber);
      if (etPhoneNumber == null) {
        break missingId;
      }

      missingId = "flImageSelector";
      FrameLayout flImageSelector = rootView.findViewById(R.id.flImageSelector);
      if (flImageSelector == null) {
        break missingId;
      }

      missingId = "ifDescription";
      InputFieldWithAnimatedHint ifDescription = rootView.findViewById(R.id.ifDescription);
      if (ifDescription == null) {
        break missingId;
      }

      missingId = "ifEmail";
      InputFieldWithAnimatedHint ifEmail = rootView.findViewById(R.id.ifEmail);
      if (ifEmail == null) {
        break missingId;
      }

      missingId = "ifFirstName";
      InputFieldWithAnimatedHint ifFirstName = rootView.findViewById(R.id.ifFirstName);
      if (ifFirstName == null) {
        break missingId;
      }

      missingId = "ifJobTitle";
      InputFieldWithAnimatedHint ifJobTitle = rootView.findViewById(R.id.ifJobTitle);
      if (ifJobTitle == null) {
        break missingId;
      }

      missingId = "ifLastName";
      InputFieldWithAnimatedHint ifLastName = rootView.findViewById(R.id.ifLastName);
      if (ifLastName == null) {
        break missingId;
      }

      missingId = "ifPhoneNumber";
      InputFieldWithAnimatedHint ifPhoneNumber = rootView.findViewById(R.id.ifPhoneNumber);
      if (ifPhoneNumber == null) {
        break missingId;
      }

      missingId = "rlContent";
      LinearLayout rlContent = rootView.findViewById(R.id.rlContent);
      if (rlContent == null) {
        break missingId;
      }

      missingId = "svContainer";
      ScrollView svContainer = rootView.findViewById(R.id.svContainer);
      if (svContainer == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups found a view. The cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new FragmentSettingsProfileBinding((FrameLayout) rootView, etDescription, etEmail,
          etFirstName, etJobTitle, etLastName, etPhoneNumber, flImageSelector, ifDescription,
          ifEmail, ifFirstName, ifJobTitle, ifLastName, ifPhoneNumber, rlContent, svContainer);
    }
    // Reached only through a break, so missingId names the first view that was not found; for
    // example the message is Missing required view with ID: etEmail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
