/*
 * Binds the selection dialog layout, a LinearLayout root with a close button, an inner
 * LinearLayout and a title, to final fields. Both inflate methods finish in bind. bind resolves
 * btnClose, llContainer and tvTitle in that order and throws naming the first missing ID, so a
 * returned binding holds all three.
 */
package com.selvevik.shareui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.selvevik.shareui.R;

public final class SelectDialogLayoutBinding implements ViewBinding {
  /**
   * Kept for getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvTitle;

  private SelectDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull LinearLayout llContainer,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached hands bind the new root, while parent only supplies layout params.
    // parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.select_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDialogLayoutBinding bind(@NonNull View rootView) {
    // Each view's ID name is recorded before the lookup so a missing view is reported by name.
    String missingId;
    // The label lets each failed check exit with break straight to the throw. If tvTitle is
    // missing, the message ends in tvTitle.
    missingId: {
      missingId = "btnClose";
      MaterialButton btnClose = rootView.findViewById(R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      missingId = "llContainer";
      LinearLayout llContainer = rootView.findViewById(R.id.llContainer);
      if (llContainer == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      // A root of any class other than LinearLayout fails this cast.
      return new SelectDialogLayoutBinding((LinearLayout) rootView, btnClose, llContainer, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
