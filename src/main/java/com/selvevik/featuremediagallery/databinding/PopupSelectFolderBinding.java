/*
 * Binds the popup_select_folder layout, whose root is itself a RecyclerView, and exposes the
 * folder list. inflate inflates the layout and calls bind. bind looks up the single required ID
 * and throws if it is missing.
 */
package com.selvevik.featuremediagallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featuremediagallery.R;

public final class PopupSelectFolderBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvFolders;

  /**
   * Private, so only bind creates instances, once rvFolders has been located.
   */
  private PopupSelectFolderBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvFolders) {
    this.rootView = rootView;
    this.rvFolders = rvFolders;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSelectFolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view detached, so no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSelectFolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params keeps attachment a separate step. That step requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_select_folder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSelectFolderBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "rvFolders";
      // findViewById also matches the view it is called on. If the root RecyclerView carries this
      // ID, rootView and rvFolders are the same object.
      RecyclerView rvFolders = rootView.findViewById(R.id.rvFolders);
      if (rvFolders == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RecyclerView.
      return new PopupSelectFolderBinding((RecyclerView) rootView, rvFolders);
    }
    // Reached only when rvFolders was not found, so missingId always reads rvFolders here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
