/*
 * Gives typed access to the eleven child views of the fragment_settings_auth_method_code layout,
 * whose root is a RelativeLayout. The inflate overloads inflate that layout and hand the result to
 * bind, which looks up each child by id and either builds the holder or throws naming the first
 * missing id. The child references are public final fields fixed at construction, and getRoot
 * returns the root view, which is how the holder satisfies ViewBinding.
 */
package com.selvevik.featureSettingsAuthMethods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureSettingsAuthMethods.R;
import com.selvevik.shareui.views.RoundedView;
import com.selvevik.shareui.views.input.InputField;

public final class FragmentSettingsAuthMethodCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final InputField etConfirmationCode;

  @NonNull
  public final AppCompatImageView ivWorkspaceImage;

  @NonNull
  public final LinearLayout lResendCode;

  @NonNull
  public final LinearLayout lWorkspaceContainer;

  @NonNull
  public final RoundedView rAvatarContainer;

  @NonNull
  public final AppCompatTextView tvCodeTitle;

  @NonNull
  public final AppCompatTextView tvEmailAddress;

  @NonNull
  public final AppCompatTextView tvResendCode0;

  @NonNull
  public final AppCompatTextView tvResendCode1;

  @NonNull
  public final AppCompatTextView tvWorkspaceName;

  /**
   * Private so that instances come only from bind, after every child lookup has returned non-null.
   */
  private FragmentSettingsAuthMethodCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSignIn, @NonNull InputField etConfirmationCode,
      @NonNull AppCompatImageView ivWorkspaceImage, @NonNull LinearLayout lResendCode,
      @NonNull LinearLayout lWorkspaceContainer, @NonNull RoundedView rAvatarContainer,
      @NonNull AppCompatTextView tvCodeTitle, @NonNull AppCompatTextView tvEmailAddress,
      @NonNull AppCompatTextView tvResendCode0, @NonNull AppCompatTextView tvResendCode1,
      @NonNull AppCompatTextView tvWorkspaceName) {
    this.rootView = rootView;
    this.btnSignIn = btnSignIn;
    this.etConfirmationCode = etConfirmationCode;
    this.ivWorkspaceImage = ivWorkspaceImage;
    this.lResendCode = lResendCode;
    this.lWorkspaceContainer = lWorkspaceContainer;
    this.rAvatarContainer = rAvatarContainer;
    this.tvCodeTitle = tvCodeTitle;
    this.tvEmailAddress = tvEmailAddress;
    this.tvResendCode0 = tvResendCode0;
    this.tvResendCode1 = tvResendCode1;
    this.tvWorkspaceName = tvWorkspaceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsAuthMethodCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout root gets no parent-derived layout parameters and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsAuthMethodCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are created for it; attaching is
    // left to the check below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings_auth_method_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsAuthMethodCodeBinding bind(@NonNull View rootView) {
    // id always holds the identifier currently being looked up, so when a break leaves the block
    // it still names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; the return
    // inside it runs only if all eleven lookups succeed.
    missingId: {
      id = R.id.btnSignIn;
      AppCompatButton btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.etConfirmationCode;
      InputField etConfirmationCode = rootView.findViewById(id);
      if (etConfirmationCode == null) {
        break missingId;
      }

      id = R.id.ivWorkspaceImage;
      AppCompatImageView ivWorkspaceImage = rootView.findViewById(id);
      if (ivWorkspaceImage == null) {
        break missingId;
      }

      id = R.id.lResendCode;
      LinearLayout lResendCode = rootView.findViewById(id);
      if (lResendCode == null) {
        break missingId;
      }

      id = R.id.lWorkspaceContainer;
      LinearLayout lWorkspaceContainer = rootView.findViewById(id);
      if (lWorkspaceContainer == null) {
        break missingId;
      }

      id = R.id.rAvatarContainer;
      RoundedView rAvatarContainer = rootView.findViewById(id);
      if (rAvatarContainer == null) {
        break missingId;
      }

      id = R.id.tvCodeTitle;
      AppCompatTextView tvCodeTitle = rootView.findViewById(id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailAddress;
      AppCompatTextView tvEmailAddress = rootView.findViewById(id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvResendCode0;
      AppCompatTextView tvResendCode0 = rootView.findViewById(id);
      if (tvResendCode0 == null) {
        break missingId;
      }

      id = R.id.tvResendCode1;
      AppCompatTextView tvResendCode1 = rootView.findViewById(id);
      if (tvResendCode1 == null) {
        break missingId;
      }

      id = R.id.tvWorkspaceName;
      AppCompatTextView tvWorkspaceName = rootView.findViewById(id);
      if (tvWorkspaceName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a different root type would throw
      // ClassCastException here.
      return new FragmentSettingsAuthMethodCodeBinding((RelativeLayout) rootView, btnSignIn,
          etConfirmationCode, ivWorkspaceImage, lResendCode, lWorkspaceContainer, rAvatarContainer,
          tvCodeTitle, tvEmailAddress, tvResendCode0, tvResendCode1, tvWorkspaceName);
    }
    // Turns the numeric id into its resource entry name for the message; for example, if
    // ivWorkspaceImage is absent, the checks for btnSignIn and etConfirmationCode pass, id is left
    // at R.id.ivWorkspaceImage, and the exception reads Missing required view with ID:
    // ivWorkspaceImage.
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
