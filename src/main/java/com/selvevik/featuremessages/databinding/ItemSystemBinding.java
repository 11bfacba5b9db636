/*
 * Exposes the single TextView of the item_system layout beneath a SingleViewLayout root. bind
 * resolves tvText by ID and throws NullPointerException naming it when it is absent; otherwise it
 * wraps the root and the text view. Both inflate overloads end in bind.
 */
package com.selvevik.featuremessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featuremessages.R;
import com.selvevik.featuremessages.ui.base.layout.SingleViewLayout;

public final class ItemSystemBinding implements ViewBinding {
  @NonNull
  private final SingleViewLayout rootView;

  @NonNull
  public final TextView tvText;

  private ItemSystemBinding(@NonNull SingleViewLayout rootView, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public SingleViewLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the view detached, with no parent-derived layout params, so the caller attaches
    // getRoot where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemBinding bind(@NonNull View rootView) {
    // Each lookup records the view name reported when that view is missing.
    int id;
    String missingName;
    missingId: {
      id = R.id.tvText;
      missingName = "tvText";
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The root must be a SingleViewLayout. With only one lookup, missingName can only ever be
      // "tvText" in the throw below.
      return new ItemSystemBinding((SingleViewLayout) rootView, tvText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
