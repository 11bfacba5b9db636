/*
 * Wraps the fragment_media_dialog layout in typed fields: inflate builds the layout and passes its
 * root to bind, which finds an ActionsListView and two plain views by id and stores them with the
 * LinearLayout root.
 */
package com.selvevik.featureCreateAndSearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureCreateAndSearch.R;
import com.selvevik.shareui.views.ActionsListView;

public final class FragmentMediaDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionsListView alvActions;

  @NonNull
  public final View imageView;

  @NonNull
  public final View vDivider1;

  private FragmentMediaDialogBinding(@NonNull LinearLayout rootView,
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
  public static FragmentMediaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here; attaching, if asked, happens in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_media_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // It is recommended that you not try to wrap this code in any try/catch blocks
    // or change its structure.

    String missingId;
    // Searches alvActions, imageView, then vDivider1; the first missing one sets missingId and
    // skips the rest, so a layout lacking both imageView and vDivider1 reports only imageView.
    missingId: {
      ActionsListView alvActions = rootView.findViewById(R.id.alvActions);
      if (alvActions == null) {
        missingId = "alvActions";
        break missingId;
      }

      View imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      View vDivider1 = rootView.findViewById(R.id.vDivider1);
      if (vDivider1 == null) {
        missingId = "vDivider1";
        break missingId;
      }

      // Only reached after all three views are found; the cast fails with ClassCastException
      // unless the root is a LinearLayout.
      return new FragmentMediaDialogBinding((LinearLayout) rootView, alvActions, imageView,
          vDivider1);
    }
    // Reached only through a break, so the message always carries the name of the first view that
    // could not be found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
