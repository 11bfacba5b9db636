/*
 * Binds the workspace item layout: a ConstraintLayout root with a workspace icon image, a second
 * image view named ivWorkspacePicked, a RoundedView and a workspace-name text view. Callers either
 * inflate through one of the overloads or bind an existing view. bind resolves the four views by
 * ID in a fixed order and returns an instance only if every lookup succeeds; otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.selvevik.featureauthworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureauthworkspace.R;
import com.selvevik.shareui.views.RoundedView;

public final class ItemWorkspaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWorkspaceIcon;

  @NonNull
  public final AppCompatImageView ivWorkspacePicked;

  @NonNull
  public final RoundedView rAvatarContainer;

  @NonNull
  public final AppCompatTextView tvWorkspaceName;

  private ItemWorkspaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWorkspaceIcon, @NonNull AppCompatImageView ivWorkspacePicked,
      @NonNull RoundedView rAvatarContainer, @NonNull AppCompatTextView tvWorkspaceName) {
    this.rootView = rootView;
    this.ivWorkspaceIcon = ivWorkspaceIcon;
    this.ivWorkspacePicked = ivWorkspacePicked;
    this.rAvatarContainer = rAvatarContainer;
    this.tvWorkspaceName = tvWorkspaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root receives no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so bind works on the layout root. Attaching afterwards
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_workspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkspaceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID name set for the error below.
    int id;
    String missingId;
    missingId: {
      // Order matters for error reporting: with ivWorkspacePicked and tvWorkspaceName both absent,
      // the checks stop at ivWorkspacePicked and report it.
      id = R.id.ivWorkspaceIcon;
      missingId = "ivWorkspaceIcon";
      AppCompatImageView ivWorkspaceIcon = rootView.findViewById(id);
      if (ivWorkspaceIcon == null) {
        break missingId;
      }

      id = R.id.ivWorkspacePicked;
      missingId = "ivWorkspacePicked";
      AppCompatImageView ivWorkspacePicked = rootView.findViewById(id);
      if (ivWorkspacePicked == null) {
        break missingId;
      }

      id = R.id.rAvatarContainer;
      missingId = "rAvatarContainer";
      RoundedView rAvatarContainer = rootView.findViewById(id);
      if (rAvatarContainer == null) {
        break missingId;
      }

      id = R.id.tvWorkspaceName;
      missingId = "tvWorkspaceName";
      AppCompatTextView tvWorkspaceName = rootView.findViewById(id);
      if (tvWorkspaceName == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout, or ClassCastException is thrown.
      return new ItemWorkspaceBinding((ConstraintLayout) rootView, ivWorkspaceIcon,
          ivWorkspacePicked, rAvatarContainer, tvWorkspaceName);
    }
    // For example, a layout without rAvatarContainer yields "Missing required view with ID:
    // rAvatarContainer".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
