/*
 * Binds the account-creation fragment layout to typed view references. inflate builds the view
 * tree from R.layout.fragment_account_create and hands its root to bind. bind looks up each of the
 * eleven child views by id and throws on the first one that is missing; only when all are found
 * does the private constructor store them in final fields. getRoot exposes the root
 * RelativeLayout, and the binding holds no other state.
 */
package com.selvevik.feature.account.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.feature.account.create.R;
import com.selvevik.shareui.views.input.InputField;

public final class FragmentAccountCreateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These public fields are set once in the constructor and never reassigned, so callers can read
   * them directly instead of calling findViewById.
   */
  @NonNull
  public final AppCompatButton btnCreateProfile;

  @NonNull
  public final InputField etFirstName;

  @NonNull
  public final InputField etLastName;

  @NonNull
  public final FrameLayout flImageSelector;

  @NonNull
  public final AppCompatImageView ivAvatarPhoto;

  @NonNull
  public final LinearLayout lTermOfUse;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final AppCompatTextView tvAvatarTitle;

  @NonNull
  public final AppCompatTextView tvPhoto;

  @NonNull
  public final AppCompatTextView tvTermOfUse;

  /**
   * Private, so bind is the only way to get an instance, and it passes in only views it has
   * already found.
   */
  private FragmentAccountCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnCreateProfile, @NonNull InputField etFirstName,
      @NonNull InputField etLastName, @NonNull FrameLayout flImageSelector,
      @NonNull AppCompatImageView ivAvatarPhoto, @NonNull LinearLayout lTermOfUse,
      @NonNull RelativeLayout rlContent, @NonNull ScrollView svContainer,
      @NonNull AppCompatTextView tvAvatarTitle, @NonNull AppCompatTextView tvPhoto,
      @NonNull AppCompatTextView tvTermOfUse) {
    this.rootView = rootView;
    this.btnCreateProfile = btnCreateProfile;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.flImageSelector = flImageSelector;
    this.ivAvatarPhoto = ivAvatarPhoto;
    this.lTermOfUse = lTermOfUse;
    this.rlContent = rlContent;
    this.svContainer = svContainer;
    this.tvAvatarTitle = tvAvatarTitle;
    this.tvPhoto = tvPhoto;
    this.tvTermOfUse = tvTermOfUse;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to build layout params from, so layout
   * attributes set on the root in XML are not applied.
   */
  @NonNull
  public static FragmentAccountCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching and then adds the view itself, so bind
    // always receives the layout's own root rather than the parent that an attaching inflate would
    // return.
    View root = inflater.inflate(R.layout.fragment_account_create, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must itself be a RelativeLayout because it is cast for the constructor; otherwise a
   * ClassCastException follows after every lookup has passed.
   */
  @NonNull
  public static FragmentAccountCreateBinding bind(@NonNull View rootView) {
    String missingName;
    // missingName is set before each lookup, so breaking out of this labeled block leaves it
    // holding the first id that was not found. Views are checked in field order, from
    // btnCreateProfile to tvTermOfUse.
    missingId: {
      missingName = "btnCreateProfile";
      // The result of findViewById is cast to the declared type here, so a view with this id but
      // an incompatible class throws ClassCastException rather than returning null.
      AppCompatButton btnCreateProfile = rootView.findViewById(R.id.btnCreateProfile);
      if (btnCreateProfile == null) {
        break missingId;
      }

      missingName = "etFirstName";
      InputField etFirstName = rootView.findViewById(R.id.etFirstName);
      if (etFirstName == null) {
        break missingId;
      }

      missingName = "etLastName";
      InputField etLastName = rootView.findViewById(R.id.etLastName);
      if (etLastName == null) {
        break missingId;
      }

      missingName = "flImageSelector";
      FrameLayout flImageSelector = rootView.findViewById(R.id.flImageSelector);
      if (flImageSelector == null) {
        break missingId;
      }

      missingName = "ivAvatarPhoto";
      AppCompatImageView ivAvatarPhoto = rootView.findViewById(R.id.ivAvatarPhoto);
      if (ivAvatarPhoto == null) {
        break missingId;
      }

      missingName = "lTermOfUse";
      LinearLayout lTermOfUse = rootView.findViewById(R.id.lTermOfUse);
      if (lTermOfUse == null) {
        break missingId;
      }

      missingName = "rlContent";
      RelativeLayout rlContent = rootView.findViewById(R.id.rlContent);
      if (rlContent == null) {
        break missingId;
      }

      missingName = "svContainer";
      ScrollView svContainer = rootView.findViewById(R.id.svContainer);
      if (svContainer == null) {
        break missingId;
      }

      missingName = "tvAvatarTitle";
      AppCompatTextView tvAvatarTitle = rootView.findViewById(R.id.tvAvatarTitle);
      if (tvAvatarTitle == null) {
        break missingId;
      }

      missingName = "tvPhoto";
      AppCompatTextView tvPhoto = rootView.findViewById(R.id.tvPhoto);
      if (tvPhoto == null) {
        break missingId;
      }

      missingName = "tvTermOfUse";
      AppCompatTextView tvTermOfUse = rootView.findViewById(R.id.tvTermOfUse);
      if (tvTermOfUse == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new FragmentAccountCreateBinding((RelativeLayout) rootView, btnCreateProfile,
          etFirstName, etLastName, flImageSelector, ivAvatarPhoto, lTermOfUse, rlContent,
          svContainer, tvAvatarTitle, tvPhoto, tvTermOfUse);
    }
    // Example: if etFirstName is missing, the block exits with missingName "etFirstName", the
    // message reads "Missing required view with ID: etFirstName", and the views after it are never
    // looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
