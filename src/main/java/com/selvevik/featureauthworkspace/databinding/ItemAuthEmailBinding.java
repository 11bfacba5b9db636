/*
 * Binds the email item layout: a FrameLayout root containing one InputField found by ID. The
 * inflate overloads pass the inflated root to bind. bind throws a NullPointerException naming
 * ifEmail if the field is absent; otherwise it wraps both views.
 */
package com.selvevik.featureauthworkspace.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureauthworkspace.R;
import com.selvevik.shareui.views.input.InputField;

public final class ItemAuthEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final InputField ifEmail;

  private ItemAuthEmailBinding(@NonNull FrameLayout rootView, @NonNull InputField ifEmail) {
    this.rootView = rootView;
    this.ifEmail = ifEmail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation keeps the FrameLayout root, not parent, as the view bound below.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_auth_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthEmailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its ID name set for the error below.
    int id;
    String missingId;
    missingId: {
      id = R.id.ifEmail;
      missingId = "ifEmail";
      InputField ifEmail = rootView.findViewById(id);
      if (ifEmail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new ItemAuthEmailBinding((FrameLayout) rootView, ifEmail);
    }
    // There is only one lookup, so this message can only report ifEmail.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
