/*
 * Gives typed access to the fragment_list layout, whose root is itself a RecyclerView. bind,
 * reached from both inflate overloads, looks up rvAttachments by ID. It returns the binding if the
 * view is found and throws a NullPointerException naming rvAttachments if not.
 */
package com.selvevik.featureattachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureattachments.R;

public final class FragmentListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * View.findViewById checks the view's own ID first. If the root itself carries this ID, the
   * lookup returns the root, and both fields hold the same object.
   */
  @NonNull
  public final RecyclerView rvAttachments;

  private FragmentListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvAttachments) {
    this.rootView = rootView;
    this.rvAttachments = rvAttachments;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is never delegated to the inflater; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first; a miss breaks out to report it.
    String missingId;
    missingId: {
      missingId = "rvAttachments";
      RecyclerView rvAttachments = (RecyclerView) rootView.findViewById(R.id.rvAttachments);
      if (rvAttachments == null) {
        break missingId;
      }

      // The root must be a RecyclerView, or this cast throws a ClassCastException.
      return new FragmentListBinding((RecyclerView) rootView, rvAttachments);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
