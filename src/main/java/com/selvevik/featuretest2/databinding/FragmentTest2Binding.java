/*
 * Binds the fragment_test2 layout to typed fields: a root RelativeLayout holding one button and
 * two FrameLayouts. Both inflate overloads end in bind. bind looks up each child by id and either
 * returns a binding with all of them or throws an exception that names the first one it could not
 * find.
 */
package com.selvevik.featuretest2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featuretest2.R;

public final class FragmentTest2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final FrameLayout frLlList;

  @NonNull
  public final FrameLayout frLlText;

  private FragmentTest2Binding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnNext,
      @NonNull FrameLayout frLlList, @NonNull FrameLayout frLlText) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.frLlList = frLlList;
    this.frLlText = frLlText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTest2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTest2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the parent only supplies layout params. Attaching is
    // done by hand below, so the root is added once. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_test2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTest2Binding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup breaks out with missingId already set to that view's name. A layout
    // without frLlList yields "Missing required view with ID: frLlList".
    missingId: {
      missingId = "btnNext";
      AppCompatButton btnNext = rootView.findViewById(R.id.btnNext);
      if (btnNext == null) {
        break missingId;
      }

      missingId = "frLlList";
      FrameLayout frLlList = rootView.findViewById(R.id.frLlList);
      if (frLlList == null) {
        break missingId;
      }

      missingId = "frLlText";
      FrameLayout frLlText = rootView.findViewById(R.id.frLlText);
      if (frLlText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new FragmentTest2Binding((RelativeLayout) rootView, btnNext, frLlList, frLlText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
