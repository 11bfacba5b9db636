/*
 * Gives typed access to the fragment_attachments layout: a MaterialButton, a TabLayout and a
 * ViewPager2 under a ConstraintLayout root. Both inflate overloads end in bind. bind looks up the
 * three children by ID in a fixed order and calls the private constructor only when all are found.
 * The first lookup that returns null ends in a NullPointerException naming that view, so a partly
 * filled binding is never returned.
 */
package com.selvevik.featureattachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.selvevik.featureattachments.R;

public final class FragmentAttachmentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final TabLayout tlCategories;

  @NonNull
  public final ViewPager2 vpResults;

  private FragmentAttachmentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull TabLayout tlCategories,
      @NonNull ViewPager2 vpResults) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.tlCategories = tlCategories;
    this.vpResults = vpResults;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout parameters from the XML are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttachmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added afterwards. If
    // attachToParent is true, parent must be non-null or addView throws. If it is false, a given
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_attachments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttachmentsBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first; a miss breaks out to report it.
    String missingId;
    missingId: {
      missingId = "btnClose";
      MaterialButton btnClose = (MaterialButton) rootView.findViewById(R.id.btnClose);
      if (btnClose == null) {
        break missingId;
      }

      missingId = "tlCategories";
      TabLayout tlCategories = (TabLayout) rootView.findViewById(R.id.tlCategories);
      if (tlCategories == null) {
        break missingId;
      }

      missingId = "vpResults";
      ViewPager2 vpResults = (ViewPager2) rootView.findViewById(R.id.vpResults);
      if (vpResults == null) {
        break missingId;
      }

      return new FragmentAttachmentsBinding((ConstraintLayout) rootView, btnClose, tlCategories,
          vpResults);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
