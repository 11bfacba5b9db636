/*
 * Gives typed access to the fragment_reaction_selector layout: an emoji search field, an emoji
 * RecyclerView and a dialog header under a ConstraintLayout root. Callers either inflate through
 * one of the two overloads or wrap an existing view with bind. Both paths end in bind's ID
 * lookups.
 */
package com.selvevik.featureemojiandreactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureemojiandreactions.R;

public final class FragmentReactionSelectorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etEmojiSearch;

  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final View vDialogHeader;

  private FragmentReactionSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etEmojiSearch, @NonNull RecyclerView rvEmoji,
      @NonNull View vDialogHeader) {
    this.rootView = rootView;
    this.etEmojiSearch = etEmojiSearch;
    this.rvEmoji = rvEmoji;
    this.vDialogHeader = vDialogHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReactionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReactionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation means bind always receives the layout root itself, not the parent
    // that an attaching inflate call would return.
    View root = inflater.inflate(R.layout.fragment_reaction_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReactionSelectorBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order and stop at the first absent view; if rvEmoji is missing, the
    // exception names rvEmoji and vDialogHeader is never checked.
    found: {
      AppCompatEditText etEmojiSearch = (AppCompatEditText) rootView.findViewById(R.id.etEmojiSearch);
      if (etEmojiSearch == null) {
        missingId = "etEmojiSearch";
        break found;
      }

      RecyclerView rvEmoji = (RecyclerView) rootView.findViewById(R.id.rvEmoji);
      if (rvEmoji == null) {
        missingId = "rvEmoji";
        break found;
      }

      View vDialogHeader = rootView.findViewById(R.id.vDialogHeader);
      if (vDialogHeader == null) {
        missingId = "vDialogHeader";
        break found;
      }

      return new FragmentReactionSelectorBinding((ConstraintLayout) rootView, etEmojiSearch, rvEmoji,
          vDialogHeader);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
