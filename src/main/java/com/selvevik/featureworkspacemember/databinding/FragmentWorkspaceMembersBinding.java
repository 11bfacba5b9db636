/*
 * Gives typed access to the views of the workspace-members fragment layout: a member list, an
 * admin sort label, a deactivated filter label and a no-matches label under a LinearLayout root.
 * Both inflate methods inflate the layout and pass its root to bind. bind looks up each view by ID
 * and returns a binding only if all four are found; otherwise it throws, naming the first missing
 * ID. Callers keep the binding and read its final fields instead of calling findViewById
 * themselves.
 */
package com.selvevik.featureworkspacemember.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureworkspacemember.R;

/**
 * A view binding class for the layout {@code com.selvevik.featureworkspacemember:layout/fragment_workspace_members.xml}
 *
 * <p>
 *   Provides access to all views with IDs in the corresponding layout file through its public 
 *   fields.
 * </p>
 */
public final class FragmentWorkspaceMembersBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to LinearLayout, so
   * the layout's root must be one.
   */
  private final LinearLayout rootView;

  public final RecyclerView rvMembers;

  public final AppCompatTextView tvAdminSort;

  public final AppCompatTextView tvDeactivatedFilter;

  public final AppCompatTextView tvNoMatchesFount;

  private FragmentWorkspaceMembersBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMembers, @NonNull AppCompatTextView tvAdminSort,
      @NonNull AppCompatTextView tvDeactivatedFilter,
      @NonNull AppCompatTextView tvNoMatchesFount) {
    this.rootView = rootView;
    this.rvMembers = rvMembers;
    this.tvAdminSort = tvAdminSort;
    this.tvDeactivatedFilter = tvDeactivatedFilter;
    this.tvNoMatchesFount = tvNoMatchesFount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWorkspaceMembersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a parent and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWorkspaceMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and adds the view afterwards, so the parent still
    // supplies layout params, but bind runs on the inflated root rather than on the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_workspace_members, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWorkspaceMembersBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first view that is missing
    String missingId;
    missingId: {
      RecyclerView rvMembers = rootView.findViewById(R.id.rvMembers);
      if (rvMembers == null) {
        missingId = "rvMembers";
        break missingId;
      }
      AppCompatTextView tvAdminSort = rootView.findViewById(R.id.tvAdminSort);
      if (tvAdminSort == null) {
        missingId = "tvAdminSort";
        break missingId;
      }
      AppCompatTextView tvDeactivatedFilter = rootView.findViewById(R.id.tvDeactivatedFilter);
      if (tvDeactivatedFilter == null) {
        missingId = "tvDeactivatedFilter";
        break missingId;
      }
      AppCompatTextView tvNoMatchesFount = rootView.findViewById(R.id.tvNoMatchesFount);
      if (tvNoMatchesFount == null) {
        missingId = "tvNoMatchesFount";
        break missingId;
      }
      return new FragmentWorkspaceMembersBinding((LinearLayout) rootView, rvMembers, tvAdminSort,
          tvDeactivatedFilter, tvNoMatchesFount);
    }
    // Reached only through a break, which always assigns missingId first, so the message names
    // exactly one view, for example "Missing required view with ID: tvAdminSort".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
