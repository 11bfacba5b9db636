/*
 * Wraps the fragment_forward layout so callers reach its search-result list and its no-matches
 * text view as typed fields instead of looking them up by ID. Both inflate overloads inflate the
 * layout and funnel into bind, which checks that each required child exists and throws naming the
 * first one missing; the root must be a FrameLayout for the cast to succeed.
 */
package com.selvevik.featureForward.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureForward.R;

public final class FragmentForwardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSearchResult;

  @NonNull
  public final AppCompatTextView tvNoMatchesFount;

  private FragmentForwardBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvSearchResult,
      @NonNull AppCompatTextView tvNoMatchesFount) {
    this.rootView = rootView;
    this.rvSearchResult = rvSearchResult;
    this.tvNoMatchesFount = tvNoMatchesFount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; attaching is done below with addView, so when
    // attachToParent is true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForwardBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // The labelled block lets each failed lookup jump straight to the throw with missingId already
    // holding that view's name, e.g. a layout lacking tvNoMatchesFount exits at the second break
    // and reports that name.
    missingId: {
      missingId = "rvSearchResult";
      RecyclerView rvSearchResult = rootView.findViewById(R.id.rvSearchResult);
      if (rvSearchResult == null) {
        break missingId;
      }

      missingId = "tvNoMatchesFount";
      AppCompatTextView tvNoMatchesFount = rootView.findViewById(R.id.tvNoMatchesFount);
      if (tvNoMatchesFount == null) {
        break missingId;
      }

      return new FragmentForwardBinding((FrameLayout) rootView, rvSearchResult, tvNoMatchesFount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
