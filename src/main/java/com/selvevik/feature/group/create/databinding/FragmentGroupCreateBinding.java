/*
 * Gives typed access to the seven views of the group creation layout. inflate builds the tree from
 * the layout resource and passes its root to bind. bind finds each child by ID and stops at the
 * first one that is missing; if all are found, it hands them to the private constructor. Every
 * field is final and refers to a found view once an instance exists.
 */
package com.selvevik.feature.group.create.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.feature.group.create.R;
import com.selvevik.shareui.views.ErrorHandlerTextInputEditText;
import com.selvevik.shareui.views.input.InputFieldWithAnimatedHint;

public final class FragmentGroupCreateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ErrorHandlerTextInputEditText etGroupName;

  @NonNull
  public final FrameLayout flImageSelector;

  @NonNull
  public final InputFieldWithAnimatedHint ifGroupName;

  @NonNull
  public final LinearLayout rlContent;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final ScrollView svContainer;

  @NonNull
  public final AppCompatTextView tvMembers;

  /**
   * Only bind calls this, after null-checking every argument; it stores references and does
   * nothing else.
   */
  private FragmentGroupCreateBinding(@NonNull FrameLayout rootView,
      @NonNull ErrorHandlerTextInputEditText etGroupName, @NonNull FrameLayout flImageSelector,
      @NonNull InputFieldWithAnimatedHint ifGroupName, @NonNull LinearLayout rlContent,
      @NonNull RecyclerView rvUsers, @NonNull ScrollView svContainer,
      @NonNull AppCompatTextView tvMembers) {
    this.rootView = rootView;
    this.etGroupName = etGroupName;
    this.flImageSelector = flImageSelector;
    this.ifGroupName = ifGroupName;
    this.rlContent = rlContent;
    this.rvUsers = rvUsers;
    this.svContainer = svContainer;
    this.tvMembers = tvMembers;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated layout root comes back for bind instead of parent.
    // Attaching happens separately below when it is requested.
    View root = inflater.inflate(R.layout.fragment_group_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout lacking rvUsers passes the first four lookups and fails with Missing
   * required view with ID: rvUsers, and svContainer and tvMembers are never searched.
   */
  @NonNull
  public static FragmentGroupCreateBinding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing
    String missingId;
    // A break from this block skips the return and lands on the throw with the name of the failed
    // lookup.
    missingId:
    {
      missingId = "etGroupName";
      ErrorHandlerTextInputEditText etGroupName = rootView.findViewById(R.id.etGroupName);
      if (etGroupName == null) {
        break missingId;
      }

      missingId = "flImageSelector";
      FrameLayout flImageSelector = rootView.findViewById(R.id.flImageSelector);
      if (flImageSelector == null) {
        break missingId;
      }

      missingId = "ifGroupName";
      InputFieldWithAnimatedHint ifGroupName = rootView.findViewById(R.id.ifGroupName);
      if (ifGroupName == null) {
        break missingId;
      }

      missingId = "rlContent";
      LinearLayout rlContent = rootView.findViewById(R.id.rlContent);
      if (rlContent == null) {
        break missingId;
      }

      missingId = "rvUsers";
      RecyclerView rvUsers = rootView.findViewById(R.id.rvUsers);
      if (rvUsers == null) {
        break missingId;
      }

      missingId = "svContainer";
      ScrollView svContainer = rootView.findViewById(R.id.svContainer);
      if (svContainer == null) {
        break missingId;
      }

      missingId = "tvMembers";
      AppCompatTextView tvMembers = rootView.findViewById(R.id.tvMembers);
      if (tvMembers == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The root must itself be a FrameLayout, or
      // this cast throws ClassCastException.
      return new FragmentGroupCreateBinding((FrameLayout) rootView, etGroupName, flImageSelector,
          ifGroupName, rlContent, rvUsers, svContainer, tvMembers);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
