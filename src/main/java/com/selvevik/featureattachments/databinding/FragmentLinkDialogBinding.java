/*
 * Gives typed access to the fragment_link_dialog layout, which has the same shape as the file
 * dialog: an ActionsListView, an imageView and a vDivider1 under a LinearLayout root. Every
 * inflate call ends in bind. bind checks the three IDs in a fixed order and builds the object only
 * when none is null. Otherwise it throws a NullPointerException carrying the name of the first
 * view that was not found.
 */
package com.selvevik.featureattachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureattachments.R;
import com.selvevik.shareui.views.ActionsListView;

public final class FragmentLinkDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionsListView alvActions;

  /**
   * Kept as a plain View rather than a specific widget class, so the layout is free to change its
   * type.
   */
  @NonNull
  public final View imageView;

  @NonNull
  public final View vDivider1;

  private FragmentLinkDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ActionsListView alvActions, @NonNull View imageView, @NonNull View vDivider1) {
    this.rootView = rootView;
    this.alvActions = alvActions;
    this.imageView = imageView;
    this.vDivider1 = vDivider1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLinkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLinkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent by hand rather than by the inflater. A true attachToParent
    // therefore needs a non-null parent, and a false one still lets a given parent set the layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_link_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLinkDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first; a miss breaks out to report it.
    String missingId;
    missingId: {
      missingId = "alvActions";
      ActionsListView alvActions = (ActionsListView) rootView.findViewById(R.id.alvActions);
      if (alvActions == null) {
        break missingId;
      }

      missingId = "imageView";
      View imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      missingId = "vDivider1";
      View vDivider1 = rootView.findViewById(R.id.vDivider1);
      if (vDivider1 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws a ClassCastException instead of
      // the NullPointerException used for missing children.
      return new FragmentLinkDialogBinding((LinearLayout) rootView, alvActions, imageView,
          vDivider1);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
