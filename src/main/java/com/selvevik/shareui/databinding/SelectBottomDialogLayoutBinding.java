/*
 * Binds the bottom selection dialog layout to final fields: a LinearLayout root holding a
 * ReactionHorizontalView, an inner LinearLayout, a title text view and a plain View. The inflate
 * methods produce the root and hand it to bind. bind finds the four views by ID in a fixed order
 * and throws naming the first one missing.
 */
package com.selvevik.shareui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.shareui.R;
import com.selvevik.shareui.dialog.bottom.ReactionHorizontalView;

public final class SelectBottomDialogLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and returned by getRoot; llContainer is looked
   * up separately by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed with a view class from this module's dialog package, so the view under hvSymbols must be
   * of that class.
   */
  @NonNull
  public final ReactionHorizontalView hvSymbols;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vLine;

  private SelectBottomDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ReactionHorizontalView hvSymbols, @NonNull LinearLayout llContainer,
      @NonNull AppCompatTextView tvTitle, @NonNull View vLine) {
    this.rootView = rootView;
    this.hvSymbols = hvSymbols;
    this.llContainer = llContainer;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectBottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is returned because attaching is left to addView. That call
    // runs only when asked, and parent must be non-null then.
    View root = inflater.inflate(R.layout.select_bottom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectBottomDialogLayoutBinding bind(@NonNull View rootView) {
    // Each view's ID name is recorded before the lookup so a missing view is reported by name.
    String missingId;
    // If hvSymbols is found but llContainer is not, the second check breaks out and the message
    // ends in llContainer; tvTitle and vLine are not looked up.
    missingId: {
      missingId = "hvSymbols";
      ReactionHorizontalView hvSymbols = rootView.findViewById(R.id.hvSymbols);
      if (hvSymbols == null) {
        break missingId;
      }

      missingId = "llContainer";
      LinearLayout llContainer = rootView.findViewById(R.id.llContainer);
      if (llContainer == null) {
        break missingId;
      }

      missingId = "tvTitle";
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "vLine";
      View vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      return new SelectBottomDialogLayoutBinding((LinearLayout) rootView, hvSymbols, llContainer,
          tvTitle, vLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
