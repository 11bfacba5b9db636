/*
 * Binds the workspace-list layout, whose ConstraintLayout root holds create-workspace and sign-in
 * buttons, a RecyclerView for workspaces and three text views. Callers either inflate through one
 * of the overloads or pass an existing view to bind. bind resolves the six views by ID in a fixed
 * order and returns an instance only when all exist; otherwise it throws a NullPointerException
 * with the first missing ID's name. The RecyclerView is exposed as is; no adapter or layout
 * manager is set on it here.
 */
package com.selvevik.featureauthworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureauthworkspace.R;

public final class FragmentWorkspaceListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCreateWorkspace;

  @NonNull
  public final AppCompatButton btnSignIn;

  @NonNull
  public final RecyclerView rvWorkspaces;

  @NonNull
  public final AppCompatTextView tvCodeTitle;

  @NonNull
  public final AppCompatTextView tvEmailAddress;

  @NonNull
  public final AppCompatTextView tvHaveNotWorkspaces;

  private FragmentWorkspaceListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCreateWorkspace, @NonNull AppCompatButton btnSignIn,
      @NonNull RecyclerView rvWorkspaces, @NonNull AppCompatTextView tvCodeTitle,
      @NonNull AppCompatTextView tvEmailAddress, @NonNull AppCompatTextView tvHaveNotWorkspaces) {
    this.rootView = rootView;
    this.btnCreateWorkspace = btnCreateWorkspace;
    this.btnSignIn = btnSignIn;
    this.rvWorkspaces = rvWorkspaces;
    this.tvCodeTitle = tvCodeTitle;
    this.tvEmailAddress = tvEmailAddress;
    this.tvHaveNotWorkspaces = tvHaveNotWorkspaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkspaceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkspaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so bind receives the layout root rather than parent. With
    // attachToParent true, a null parent cannot be used.
    View root = inflater.inflate(R.layout.fragment_workspace_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkspaceListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID name set for the error below.
    int id;
    String missingId;
    missingId: {
      // Checks follow field order and end at the first null: if rvWorkspaces and tvEmailAddress
      // are both absent, only rvWorkspaces is reported.
      id = R.id.btnCreateWorkspace;
      missingId = "btnCreateWorkspace";
      AppCompatButton btnCreateWorkspace = rootView.findViewById(id);
      if (btnCreateWorkspace == null) {
        break missingId;
      }

      id = R.id.btnSignIn;
      missingId = "btnSignIn";
      AppCompatButton btnSignIn = rootView.findViewById(id);
      if (btnSignIn == null) {
        break missingId;
      }

      id = R.id.rvWorkspaces;
      missingId = "rvWorkspaces";
      // findViewById searches rootView and all of its descendants, so the list may sit at any
      // depth in the layout.
      RecyclerView rvWorkspaces = rootView.findViewById(id);
      if (rvWorkspaces == null) {
        break missingId;
      }

      id = R.id.tvCodeTitle;
      missingId = "tvCodeTitle";
      AppCompatTextView tvCodeTitle = rootView.findViewById(id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvEmailAddress;
      missingId = "tvEmailAddress";
      AppCompatTextView tvEmailAddress = rootView.findViewById(id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvHaveNotWorkspaces;
      missingId = "tvHaveNotWorkspaces";
      AppCompatTextView tvHaveNotWorkspaces = rootView.findViewById(id);
      if (tvHaveNotWorkspaces == null) {
        break missingId;
      }

      // Every lookup has succeeded here; the cast requires rootView to be a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new FragmentWorkspaceListBinding((ConstraintLayout) rootView, btnCreateWorkspace,
          btnSignIn, rvWorkspaces, tvCodeTitle, tvEmailAddress, tvHaveNotWorkspaces);
    }
    // For example, a missing sign-in button gives "Missing required view with ID: btnSignIn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
