/*
 * Binds the expired-invite layout: a LinearLayout root with two buttons, continue and create-new,
 * and three text views for the current account, a message and the workspace name. Both inflate
 * overloads end in bind. bind resolves the five views by ID in field order and constructs the
 * instance only when every one is present; otherwise it throws a NullPointerException naming the
 * first missing ID.
 */
package com.selvevik.featureauthworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureauthworkspace.R;

public final class FragmentWorkspaceInviteExpiredBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final AppCompatButton btnCreateNew;

  @NonNull
  public final AppCompatTextView tvCurrentAccount;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvWorkspaceName;

  private FragmentWorkspaceInviteExpiredBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull AppCompatButton btnCreateNew,
      @NonNull AppCompatTextView tvCurrentAccount, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvWorkspaceName) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnCreateNew = btnCreateNew;
    this.tvCurrentAccount = tvCurrentAccount;
    this.tvMessage = tvMessage;
    this.tvWorkspaceName = tvWorkspaceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkspaceInviteExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkspaceInviteExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the value passed to bind is the inflated layout root.
    // Attaching afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_workspace_invite_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkspaceInviteExpiredBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID name set for the error below.
    int id;
    String missingId;
    missingId: {
      // The five checks run top to bottom and the first null stops them, so a layout missing both
      // btnCreateNew and tvMessage reports btnCreateNew.
      id = R.id.btnContinue;
      missingId = "btnContinue";
      AppCompatButton btnContinue = rootView.findViewById(id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnCreateNew;
      missingId = "btnCreateNew";
      AppCompatButton btnCreateNew = rootView.findViewById(id);
      if (btnCreateNew == null) {
        break missingId;
      }

      id = R.id.tvCurrentAccount;
      missingId = "tvCurrentAccount";
      AppCompatTextView tvCurrentAccount = rootView.findViewById(id);
      if (tvCurrentAccount == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      missingId = "tvMessage";
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvWorkspaceName;
      missingId = "tvWorkspaceName";
      AppCompatTextView tvWorkspaceName = rootView.findViewById(id);
      if (tvWorkspaceName == null) {
        break missingId;
      }

      // All five references are non-null here; the cast throws ClassCastException if rootView is
      // not a LinearLayout.
      return new FragmentWorkspaceInviteExpiredBinding((LinearLayout) rootView, btnContinue,
          btnCreateNew, tvCurrentAccount, tvMessage, tvWorkspaceName);
    }
    // missingId holds the name set just before the failing lookup, for example "Missing required
    // view with ID: tvCurrentAccount".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
