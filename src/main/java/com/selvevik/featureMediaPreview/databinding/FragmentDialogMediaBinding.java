/*
 * Holds direct references to the children of one layout: a LinearLayout root with an
 * ActionsListView and a plain View. Both inflate overloads end in bind, which looks each child up
 * once and either returns a full binding or throws, so a caller never holds a partly filled one.
 */
package com.selvevik.featureMediaPreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureMediaPreview.R;
import com.selvevik.shareui.views.ActionsListView;

public final class FragmentDialogMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionsListView alvActions;

  @NonNull
  public final View imageView;

  private FragmentDialogMediaBinding(@NonNull LinearLayout rootView,
      @NonNull ActionsListView alvActions, @NonNull View imageView) {
    this.rootView = rootView;
    this.alvActions = alvActions;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes cannot become LayoutParams, so prefer the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached so the parent only supplies LayoutParams; attachToParent true with
    // a null parent fails in addView.
    View root = inflater.inflate(R.layout.fragment_dialog_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so the exception reports the first missing view.
    String missingId;
    missingId: {
      missingId = "alvActions";
      ActionsListView alvActions = rootView.findViewById(R.id.alvActions);
      if (alvActions == null) {
        break missingId;
      }

      missingId = "imageView";
      View imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      return new FragmentDialogMediaBinding((LinearLayout) rootView, alvActions, imageView);
    }
    // Reached only through a break; for example, alvActions found but imageView absent gives a
    // message ending in imageView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
