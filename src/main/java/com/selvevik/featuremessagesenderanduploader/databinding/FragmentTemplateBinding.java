/*
 * Binds the fragment_template layout, whose root is a FrameLayout and which exposes no child
 * views. Callers either inflate the layout through one of the two inflate overloads, or wrap a
 * view they already have with bind.
 */
package com.selvevik.featuremessagesenderanduploader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featuremessagesenderanduploader.R;

/**
 * A view binding for the fragment_template layout.
 */
public final class FragmentTemplateBinding implements ViewBinding {
  /**
   * This is the inflated layout's root and the only view this binding holds.
   */
  @NonNull
  private final FrameLayout rootView;

  private FragmentTemplateBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes no parent and no attach. The root gets no layout params from a container.
   */
  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. Attaching is done below,
    // by hand.
    View root = inflater.inflate(R.layout.fragment_template, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemplateBinding bind(@NonNull View rootView) {
    // This check rejects null even when a caller ignores the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }


    // If the view is not a FrameLayout, this cast throws a ClassCastException.
    return new FragmentTemplateBinding((FrameLayout) rootView);
  }
}
