/*
 * Binds the contact-add fragment layout, whose only bound view is its FrameLayout root. inflate
 * builds the layout unattached, adds it to the parent on request and then calls bind. bind checks
 * the root and wraps it without looking up any children.
 */
package com.selvevik.featureContacts.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureContacts.R;

public final class FragmentContactAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentContactAddBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_contact_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactAddBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only guard, and it names rootView in the
    // exception message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a FrameLayout throws ClassCastException here.
    return new FragmentContactAddBinding((FrameLayout) rootView);
  }
}
