/*
 * Holds typed references to the views of the workspace link invite layout so callers need not look
 * them up by ID. inflate builds the view tree from R.layout.fragment_workspace_link_invite and
 * hands the root to bind. bind finds all eight child views and fails fast on the first one that is
 * absent, and the binding then exposes them as final fields while getRoot returns the outer
 * ConstraintLayout. Both inflate overloads end in bind, so the missing-view check applies however
 * the binding is created.
 */
package com.selvevik.featureworkspacelinkinvite.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureworkspacelinkinvite.R;

public final class FragmentWorkspaceLinkInviteBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout lInviteLinkContainer;

  @NonNull
  public final AppCompatTextView tvGenerateDescription;

  @NonNull
  public final AppCompatTextView tvGenerateNewLink;

  @NonNull
  public final AppCompatTextView tvInviteDescription;

  @NonNull
  public final AppCompatTextView tvInviteHint;

  @NonNull
  public final AppCompatTextView tvInviteLink;

  @NonNull
  public final AppCompatTextView tvInviteTitle;

  @NonNull
  public final View vDivider;

  private FragmentWorkspaceLinkInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lInviteLinkContainer, @NonNull AppCompatTextView tvGenerateDescription,
      @NonNull AppCompatTextView tvGenerateNewLink,
      @NonNull AppCompatTextView tvInviteDescription, @NonNull AppCompatTextView tvInviteHint,
      @NonNull AppCompatTextView tvInviteLink, @NonNull AppCompatTextView tvInviteTitle,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.lInviteLinkContainer = lInviteLinkContainer;
    this.tvGenerateDescription = tvGenerateDescription;
    this.tvGenerateNewLink = tvGenerateNewLink;
    this.tvInviteDescription = tvInviteDescription;
    this.tvInviteHint = tvInviteHint;
    this.tvInviteLink = tvInviteLink;
    this.tvInviteTitle = tvInviteTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkspaceLinkInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkspaceLinkInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the parent only supplies layout params; attaching, when
    // asked for, is done explicitly below.
    View root = inflater.inflate(R.layout.fragment_workspace_link_invite, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, yet attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkspaceLinkInviteBinding bind(@NonNull View rootView) {
    // Name of the first view that could not be found.
    String missingName;
    // Each lookup sets missingName before searching, so a break out of this labeled block leaves
    // the name of the view that failed. For example, if the first four views are found but
    // tvInviteHint is not, missingName is "tvInviteHint" when the break runs.
    missingId: {
      missingName = "lInviteLinkContainer";
      LinearLayout lInviteLinkContainer = rootView.findViewById(R.id.lInviteLinkContainer);
      if (lInviteLinkContainer == null) {
        break missingId;
      }

      missingName = "tvGenerateDescription";
      AppCompatTextView tvGenerateDescription = rootView.findViewById(R.id.tvGenerateDescription);
      if (tvGenerateDescription == null) {
        break missingId;
      }

      missingName = "tvGenerateNewLink";
      AppCompatTextView tvGenerateNewLink = rootView.findViewById(R.id.tvGenerateNewLink);
      if (tvGenerateNewLink == null) {
        break missingId;
      }

      missingName = "tvInviteDescription";
      AppCompatTextView tvInviteDescription = rootView.findViewById(R.id.tvInviteDescription);
      if (tvInviteDescription == null) {
        break missingId;
      }

      missingName = "tvInviteHint";
      AppCompatTextView tvInviteHint = rootView.findViewById(R.id.tvInviteHint);
      if (tvInviteHint == null) {
        break missingId;
      }

      missingName = "tvInviteLink";
      AppCompatTextView tvInviteLink = rootView.findViewById(R.id.tvInviteLink);
      if (tvInviteLink == null) {
        break missingId;
      }

      missingName = "tvInviteTitle";
      AppCompatTextView tvInviteTitle = rootView.findViewById(R.id.tvInviteTitle);
      if (tvInviteTitle == null) {
        break missingId;
      }

      missingName = "vDivider";
      View vDivider = rootView.findViewById(R.id.vDivider);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the passed root to be a ConstraintLayout; any other view type throws
      // ClassCastException even if all children exist.
      return new FragmentWorkspaceLinkInviteBinding((ConstraintLayout) rootView,
          lInviteLinkContainer, tvGenerateDescription, tvGenerateNewLink, tvInviteDescription,
          tvInviteHint, tvInviteLink, tvInviteTitle, vDivider);
    }
    // Reached only through a break, giving a message such as "Missing required view with ID:
    // tvInviteHint".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
