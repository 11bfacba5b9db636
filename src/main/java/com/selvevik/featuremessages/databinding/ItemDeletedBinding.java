/*
 * Wraps the item_deleted layout, whose root is a SingleViewLayout and which exposes no child
 * views, so bind only checks and casts the root. inflate builds the tree, adds it to parent when
 * asked, then calls bind.
 */
package com.selvevik.featuremessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featuremessages.R;
import com.selvevik.featuremessages.ui.base.layout.SingleViewLayout;

public final class ItemDeletedBinding implements ViewBinding {
  @NonNull
  private final SingleViewLayout rootView;

  private ItemDeletedBinding(@NonNull SingleViewLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SingleViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeletedBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime. This explicit check turns a null
    // argument into a NullPointerException naming rootView, instead of producing a binding that
    // holds null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemDeletedBinding((SingleViewLayout) rootView);
  }
}
