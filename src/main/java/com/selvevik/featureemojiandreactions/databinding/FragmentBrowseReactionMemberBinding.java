/*
 * Binds the fragment_browse_reaction_member layout, whose root is a RecyclerView, and exposes the
 * reaction members list as a typed field. inflate builds the layout and passes it to bind for the
 * ID lookup.
 */
package com.selvevik.featureemojiandreactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureemojiandreactions.R;

public final class FragmentBrowseReactionMemberBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvReactionMembers;

  private FragmentBrowseReactionMemberBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvReactionMembers) {
    this.rootView = rootView;
    this.rvReactionMembers = rvReactionMembers;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrowseReactionMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrowseReactionMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true the root is added to parent
    // by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_browse_reaction_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrowseReactionMemberBinding bind(@NonNull View rootView) {
    // View.findViewById also matches the view it is called on, so if the root itself carries this
    // ID, rootView and rvReactionMembers refer to the same RecyclerView.
    RecyclerView rvReactionMembers = (RecyclerView) rootView.findViewById(R.id.rvReactionMembers);
    if (rvReactionMembers == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("rvReactionMembers"));
    }

    return new FragmentBrowseReactionMemberBinding((RecyclerView) rootView, rvReactionMembers);
  }
}
