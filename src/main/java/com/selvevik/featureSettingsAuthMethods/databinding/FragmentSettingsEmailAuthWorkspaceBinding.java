/*
 * Gives typed access to the fragment_settings_email_auth_workspace layout: a LinearLayout root
 * with a send-code button, an InputField for the email and two text views. inflate produces the
 * view tree and delegates to bind, which resolves the four children in order and throws on the
 * first one absent, so a returned holder always has every field set.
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
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureSettingsAuthMethods.R;
import com.selvevik.shareui.views.input.InputField;

public final class FragmentSettingsEmailAuthWorkspaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSendCode;

  @NonNull
  public final InputField ifEmail;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentSettingsEmailAuthWorkspaceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSendCode, @NonNull InputField ifEmail,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.ifEmail = ifEmail;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsEmailAuthWorkspaceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the inflated root are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsEmailAuthWorkspaceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_settings_email_auth_workspace, parent, false);
    // If the inflater were asked to attach, it would return the parent rather than the root, so
    // attachment is done here and bind always receives the layout's own root; a true flag requires
    // a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsEmailAuthWorkspaceBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block carries control to the error path with id still set to the lookup
    // that failed; for example, a missing tvMessage leaves id at R.id.tvMessage and the message
    // names tvMessage.
    missingId: {
      id = R.id.btnSendCode;
      AppCompatButton btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.ifEmail;
      InputField ifEmail = rootView.findViewById(id);
      if (ifEmail == null) {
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

      return new FragmentSettingsEmailAuthWorkspaceBinding((LinearLayout) rootView, btnSendCode,
          ifEmail, tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceEntryName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
