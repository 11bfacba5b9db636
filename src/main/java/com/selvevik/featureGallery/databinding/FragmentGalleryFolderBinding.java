/*
 * Wraps the gallery folder layout, exposing its RelativeLayout root, an empty-state TextView and a
 * RecyclerView. Both inflate overloads end in bind, which throws unless every child is found, so a
 * built instance always holds non-null views.
 */
package com.selvevik.featureGallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureGallery.R;

public final class FragmentGalleryFolderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView recyclerview;

  private FragmentGalleryFolderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView emptyView, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding by hand keeps root as the layout's own
    // view instead of parent; parent still shapes the layout params, and attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gallery_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryFolderBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is set before each lookup, so a break reports the first absent view; a missing
    // recyclerview gives "Missing required view with ID: recyclerview". The reported names are
    // field names, not resource ids like empty_view.
    missingId: {
      missingId = "emptyView";
      TextView emptyView = rootView.findViewById(R.id.empty_view);
      if (emptyView == null) {
        break missingId;
      }

      missingId = "recyclerview";
      RecyclerView recyclerview = rootView.findViewById(R.id.recyclerview);
      if (recyclerview == null) {
        break missingId;
      }

      return new FragmentGalleryFolderBinding((RelativeLayout) rootView, emptyView, recyclerview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
