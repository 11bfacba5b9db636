/*
 * Binds the item_term layout. Its root is a CheckBox, and a lookup for cbTerm must also find a
 * CheckBox. Callers inflate the layout through one of the two overloads or wrap an existing view
 * with bind.
 */
package com.selvevik.featureratecallquality.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureratecallquality.R;

/**
 * A view binding for the item_term layout.
 */
public final class ItemTermBinding implements ViewBinding {
  /**
   * The root itself is a CheckBox, so it is held with that type rather than as a container.
   */
  @NonNull
  private final CheckBox rootView;

  /**
   * This is the result of looking up R.id.cbTerm from the root. findViewById also checks the
   * root's own ID, so this can be the root view itself.
   */
  @NonNull
  public final CheckBox cbTerm;

  private ItemTermBinding(@NonNull CheckBox rootView, @NonNull CheckBox cbTerm) {
    this.rootView = rootView;
    this.cbTerm = cbTerm;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. When attachToParent is true, the view is added to the parent by
    // hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTermBinding bind(@NonNull View rootView) {
    // If no view in the tree, the root included, has the cbTerm ID, this returns null and bind
    // throws a NullPointerException naming "cbTerm".
    CheckBox cbTerm = rootView.findViewById(R.id.cbTerm);
    if (cbTerm == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("cbTerm"));
    }

    // The root is cast separately, so if it is not a CheckBox this throws a ClassCastException,
    // whatever cbTerm turned out to be.
    return new ItemTermBinding((CheckBox) rootView, cbTerm);
  }
}
