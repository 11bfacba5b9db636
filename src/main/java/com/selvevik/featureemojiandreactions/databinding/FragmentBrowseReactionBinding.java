/*
 * Holds typed references to the views of the fragment_browse_reaction layout: a tab strip, a
 * dialog header and a ViewPager2, all inside a ConstraintLayout root. Both inflate overloads build
 * the layout and hand it to bind. bind looks each view up by ID once, so callers avoid repeated
 * findViewById calls.
 */
package com.selvevik.featureemojiandreactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.selvevik.featureemojiandreactions.R;

public final class FragmentBrowseReactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tlReactions;

  @NonNull
  public final View vDialogHeader;

  @NonNull
  public final ViewPager2 vpReactionResults;

  private FragmentBrowseReactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tlReactions, @NonNull View vDialogHeader,
      @NonNull ViewPager2 vpReactionResults) {
    this.rootView = rootView;
    this.tlReactions = tlReactions;
    this.vDialogHeader = vDialogHeader;
    this.vpReactionResults = vpReactionResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseReactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseReactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params. Attaching is done by
    // hand below, so attachToParent true requires a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_browse_reaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseReactionBinding bind(@NonNull View rootView) {
    String missingId;
    // Views are checked in a fixed order, and the first missing ID breaks out of the labelled
    // block. For example, a layout without vDialogHeader throws "Missing required view with ID:
    // vDialogHeader", and vpReactionResults is never searched.
    found: {
      TabLayout tlReactions = (TabLayout) rootView.findViewById(R.id.tlReactions);
      if (tlReactions == null) {
        missingId = "tlReactions";
        break found;
      }

      View vDialogHeader = rootView.findViewById(R.id.vDialogHeader);
      if (vDialogHeader == null) {
        missingId = "vDialogHeader";
        break found;
      }

      ViewPager2 vpReactionResults = (ViewPager2) rootView.findViewById(R.id.vpReactionResults);
      if (vpReactionResults == null) {
        missingId = "vpReactionResults";
        break found;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new FragmentBrowseReactionBinding((ConstraintLayout) rootView, tlReactions,
          vDialogHeader, vpReactionResults);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
