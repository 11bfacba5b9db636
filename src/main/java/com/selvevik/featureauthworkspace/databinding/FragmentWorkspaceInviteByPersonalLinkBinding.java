/*
 * Binds the personal-link invite layout: a LinearLayout root holding a send-code button, a
 * workspace image and two text views for the workspace email and name. The inflate overloads
 * inflate the layout and hand its root to bind. bind looks up the four views in a fixed order and
 * builds the instance only when all are found; the first missing one aborts with a
 * NullPointerException carrying its ID name.
 */
package com.selvevik.featureauthworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureauthworkspace.R;

public final class FragmentWorkspaceInviteByPersonalLinkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSendCode;

  @NonNull
  public final AppCompatImageView ivWorkspaceImage;

  @NonNull
  public final AppCompatTextView tvWorkspaceEmail;

  @NonNull
  public final AppCompatTextView tvWorkspaceName;

  private FragmentWorkspaceInviteByPersonalLinkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSendCode, @NonNull AppCompatImageView ivWorkspaceImage,
      @NonNull AppCompatTextView tvWorkspaceEmail, @NonNull AppCompatTextView tvWorkspaceName) {
    this.rootView = rootView;
    this.btnSendCode = btnSendCode;
    this.ivWorkspaceImage = ivWorkspaceImage;
    this.tvWorkspaceEmail = tvWorkspaceEmail;
    this.tvWorkspaceName = tvWorkspaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkspaceInviteByPersonalLinkBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkspaceInviteByPersonalLinkBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation so that the view passed to bind is the layout
    // root, not parent. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_workspace_invite_by_personal_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkspaceInviteByPersonalLinkBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID name set for the error below.
    int id;
    String missingId;
    missingId: {
      // Lookups run in constructor order and stop at the first null, so if both tvWorkspaceEmail
      // and tvWorkspaceName are absent, the error names only tvWorkspaceEmail.
      id = R.id.btnSendCode;
      missingId = "btnSendCode";
      AppCompatButton btnSendCode = rootView.findViewById(id);
      if (btnSendCode == null) {
        break missingId;
      }

      id = R.id.ivWorkspaceImage;
      missingId = "ivWorkspaceImage";
      AppCompatImageView ivWorkspaceImage = rootView.findViewById(id);
      if (ivWorkspaceImage == null) {
        break missingId;
      }

      id = R.id.tvWorkspaceEmail;
      missingId = "tvWorkspaceEmail";
      AppCompatTextView tvWorkspaceEmail = rootView.findViewById(id);
      if (tvWorkspaceEmail == null) {
        break missingId;
      }

      id = R.id.tvWorkspaceName;
      missingId = "tvWorkspaceName";
      AppCompatTextView tvWorkspaceName = rootView.findViewById(id);
      if (tvWorkspaceName == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentWorkspaceInviteByPersonalLinkBinding((LinearLayout) rootView, btnSendCode,
          ivWorkspaceImage, tvWorkspaceEmail, tvWorkspaceName);
    }
    // Builds the message from whichever name was assigned last, for example "Missing required view
    // with ID: btnSendCode" when the button is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
