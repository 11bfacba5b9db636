/*
 * Binds the fragment_release_notes layout, whose root view is itself a RecyclerView, to typed
 * fields. Both inflate overloads build the view tree and pass it to bind, which looks up
 * rvReleaseNotes and throws a NullPointerException naming that ID if it is absent. The same
 * RecyclerView object can end up as both the root and the list field, and getRoot returns the
 * root.
 */
package com.selvevik.featurereleasenotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featurereleasenotes.R;

public final class FragmentReleaseNotesBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvReleaseNotes;

  private FragmentReleaseNotesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvReleaseNotes) {
    this.rootView = rootView;
    this.rvReleaseNotes = rvReleaseNotes;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReleaseNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReleaseNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root layout params; attaching happens
    // separately below, so attachToParent must be false whenever parent is null.
    View root = inflater.inflate(R.layout.fragment_release_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReleaseNotesBinding bind(@NonNull View rootView) {
    RecyclerView rvReleaseNotes = rootView.findViewById(R.id.rvReleaseNotes);
    if (rvReleaseNotes == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rvReleaseNotes"));
    }

    // bind assumes the layout root is a RecyclerView; given any other view type, the cast throws
    // ClassCastException.
    return new FragmentReleaseNotesBinding((RecyclerView) rootView, rvReleaseNotes);
  }
}
