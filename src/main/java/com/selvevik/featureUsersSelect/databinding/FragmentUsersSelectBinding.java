/*
 * Holds typed references to the views of the fragment_users_select layout: a RelativeLayout root
 * with a floating action button, a search FrameLayout, three RecyclerViews and a no-matches text
 * view. Both inflate overloads build the layout from a LayoutInflater and hand the root to bind,
 * which looks up each child by id once so callers avoid repeated findViewById calls. The fields
 * are final after construction, and getRoot returns the inflated root for the fragment to use as
 * its view.
 */
package com.selvevik.featureUsersSelect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvevik.featureUsersSelect.R;

public final class FragmentUsersSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton fabNext;

  @NonNull
  public final FrameLayout lSearch;

  @NonNull
  public final RecyclerView rvContacts;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final RecyclerView rvUsersSelected;

  @NonNull
  public final AppCompatTextView tvNoMatchesFount;

  /**
   * The constructor is private, so instances only come from bind, which passes it only after every
   * lookup has returned non-null.
   */
  private FragmentUsersSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton fabNext, @NonNull FrameLayout lSearch,
      @NonNull RecyclerView rvContacts, @NonNull RecyclerView rvSearchResult,
      @NonNull RecyclerView rvUsersSelected, @NonNull AppCompatTextView tvNoMatchesFount) {
    this.rootView = rootView;
    this.fabNext = fabNext;
    this.lSearch = lSearch;
    this.rvContacts = rvContacts;
    this.rvSearchResult = rvSearchResult;
    this.rvUsersSelected = rvUsersSelected;
    this.tvNoMatchesFount = tvNoMatchesFount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent and no attachment.
   */
  @NonNull
  public static FragmentUsersSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUsersSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added to the parent manually afterward,
    // so the parent still supplies layout params while attaching stays under the caller's control;
    // passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_users_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUsersSelectBinding bind(@NonNull View rootView) {
    // missingId always names the view being looked up, and each labeled break jumps past the
    // return to the throw, so the exception reports the first id not found; for example, if
    // rvContacts is absent, the message ends in "rvContacts" and later ids are never searched.
    String missingId;
    missingId: {
      missingId = "fabNext";
      FloatingActionButton fabNext = rootView.findViewById(R.id.fabNext);
      if (fabNext == null) {
        break missingId;
      }

      missingId = "lSearch";
      FrameLayout lSearch = rootView.findViewById(R.id.lSearch);
      if (lSearch == null) {
        break missingId;
      }

      missingId = "rvContacts";
      RecyclerView rvContacts = rootView.findViewById(R.id.rvContacts);
      if (rvContacts == null) {
        break missingId;
      }

      missingId = "rvSearchResult";
      RecyclerView rvSearchResult = rootView.findViewById(R.id.rvSearchResult);
      if (rvSearchResult == null) {
        break missingId;
      }

      missingId = "rvUsersSelected";
      RecyclerView rvUsersSelected = rootView.findViewById(R.id.rvUsersSelected);
      if (rvUsersSelected == null) {
        break missingId;
      }

      missingId = "tvNoMatchesFount";
      AppCompatTextView tvNoMatchesFount = rootView.findViewById(R.id.tvNoMatchesFount);
      if (tvNoMatchesFount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentUsersSelectBinding((RelativeLayout) rootView, fabNext, lSearch,
          rvContacts, rvSearchResult, rvUsersSelected, tvNoMatchesFount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
