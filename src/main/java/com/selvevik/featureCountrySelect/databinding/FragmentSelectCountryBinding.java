/*
 * Binds the fragment_select_country layout, a FrameLayout root holding one RecyclerView. Each
 * inflate overload inflates without attaching, optionally adds the root to the parent, then calls
 * bind. bind throws a NullPointerException naming rvCountryCode when that id is absent from the
 * view tree.
 */
package com.selvevik.featureCountrySelect.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureCountrySelect.R;

public final class FragmentSelectCountryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvCountryCode;

  private FragmentSelectCountryBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvCountryCode) {
    this.rootView = rootView;
    this.rvCountryCode = rvCountryCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the layout root and not the parent; with
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_select_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectCountryBinding bind(@NonNull View rootView) {
    // Holds the name of the first view that could not be found.
    String missingId;
    missingId: {
      missingId = "rvCountryCode";
      // findViewById searches the root and all its descendants, so the RecyclerView may sit at any
      // depth in the layout.
      RecyclerView rvCountryCode = (RecyclerView) rootView.findViewById(R.id.rvCountryCode);
      if (rvCountryCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or it throws ClassCastException.
      return new FragmentSelectCountryBinding((FrameLayout) rootView, rvCountryCode);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
