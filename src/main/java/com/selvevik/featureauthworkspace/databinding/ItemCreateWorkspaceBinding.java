/*
 * Binds the create-workspace item layout: a ConstraintLayout root holding a RoundedView container
 * and a workspace-name text view. Both inflate overloads end in bind. bind looks up the two views
 * by ID, rvContainer first, and throws a NullPointerException naming the first one missing;
 * otherwise it wraps the root and both views.
 */
package com.selvevik.featureauthworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureauthworkspace.R;
import com.selvevik.shareui.views.RoundedView;

public final class ItemCreateWorkspaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedView rvContainer;

  @NonNull
  public final AppCompatTextView tvWorkspaceName;

  private ItemCreateWorkspaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedView rvContainer, @NonNull AppCompatTextView tvWorkspaceName) {
    this.rootView = rootView;
    this.rvContainer = rvContainer;
    this.tvWorkspaceName = tvWorkspaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreateWorkspaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreateWorkspaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so that the value bound is the inflated root. A null
    // parent with attachToParent true cannot be attached.
    View root = inflater.inflate(R.layout.item_create_workspace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreateWorkspaceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID name set for the error below.
    int id;
    String missingId;
    missingId: {
      id = R.id.rvContainer;
      missingId = "rvContainer";
      RoundedView rvContainer = rootView.findViewById(id);
      if (rvContainer == null) {
        break missingId;
      }

      // Reached only after rvContainer was found; if both views are missing, the error names
      // rvContainer, not tvWorkspaceName.
      id = R.id.tvWorkspaceName;
      missingId = "tvWorkspaceName";
      AppCompatTextView tvWorkspaceName = rootView.findViewById(id);
      if (tvWorkspaceName == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other view
      // type.
      return new ItemCreateWorkspaceBinding((ConstraintLayout) rootView, rvContainer,
          tvWorkspaceName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
