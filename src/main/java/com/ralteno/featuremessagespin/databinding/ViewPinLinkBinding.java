/*
 * Binds the view_pin_link layout, exposing an ImageDisplayerView, three text views and a plain
 * View named vLinkLine beneath a ConstraintLayout root. Inflation always produces a detached root,
 * which may then be added to a parent and is handed to bind. bind finds all five children before
 * the private constructor stores them.
 */
package com.ralteno.featuremessagespin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralteno.featuremessagespin.R;
import com.selvevik.shareui.image.displayer.ImageDisplayerView;

public final class ViewPinLinkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageDisplayerView imPreview;

  @NonNull
  public final AppCompatTextView tvLinkDescription;

  @NonNull
  public final AppCompatTextView tvLinkDomain;

  @NonNull
  public final AppCompatTextView tvLinkTitle;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup and no
   * narrower type is assumed.
   */
  @NonNull
  public final View vLinkLine;

  private ViewPinLinkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageDisplayerView imPreview, @NonNull AppCompatTextView tvLinkDescription,
      @NonNull AppCompatTextView tvLinkDomain, @NonNull AppCompatTextView tvLinkTitle,
      @NonNull View vLinkLine) {
    this.rootView = rootView;
    this.imPreview = imPreview;
    this.tvLinkDescription = tvLinkDescription;
    this.tvLinkDomain = tvLinkDomain;
    this.tvLinkTitle = tvLinkTitle;
    this.vLinkLine = vLinkLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPinLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, which gives a detached root without layout params taken from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPinLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params. The false flag makes inflate return
    // the layout root, which is what bind must receive.
    View root = inflater.inflate(R.layout.view_pin_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPinLinkBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order, imPreview through vLinkLine, and stop at the first null; a
    // layout lacking both tvLinkDomain and vLinkLine reports only tvLinkDomain.
    missing: {
      id = R.id.imPreview;
      ImageDisplayerView imPreview = rootView.findViewById(id);
      if (imPreview == null) {
        missingId = "imPreview";
        break missing;
      }

      id = R.id.tvLinkDescription;
      AppCompatTextView tvLinkDescription = rootView.findViewById(id);
      if (tvLinkDescription == null) {
        missingId = "tvLinkDescription";
        break missing;
      }

      id = R.id.tvLinkDomain;
      AppCompatTextView tvLinkDomain = rootView.findViewById(id);
      if (tvLinkDomain == null) {
        missingId = "tvLinkDomain";
        break missing;
      }

      id = R.id.tvLinkTitle;
      AppCompatTextView tvLinkTitle = rootView.findViewById(id);
      if (tvLinkTitle == null) {
        missingId = "tvLinkTitle";
        break missing;
      }

      id = R.id.vLinkLine;
      View vLinkLine = rootView.findViewById(id);
      if (vLinkLine == null) {
        missingId = "vLinkLine";
        break missing;
      }

      // All five references are non-null at this point, and the cast fails with ClassCastException
      // unless the root is a ConstraintLayout.
      return new ViewPinLinkBinding((ConstraintLayout) rootView, imPreview, tvLinkDescription,
          tvLinkDomain, tvLinkTitle, vLinkLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
