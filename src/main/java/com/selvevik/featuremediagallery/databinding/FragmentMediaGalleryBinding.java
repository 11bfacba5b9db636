/*
 * Binds the fragment_media_gallery layout, a ConstraintLayout root holding a header view, a
 * MediaGalleryToolbar, a RecyclerView and an empty-state TextView. The inflate overloads inflate
 * the layout and then hand the root to bind. bind looks up the four child views in a fixed order,
 * stops at the first missing one, and otherwise returns an object whose fields hold all four.
 */
package com.selvevik.featuremediagallery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featuremediagallery.R;
import com.selvevik.featuremediagallery.presentation.MediaGalleryToolbar;

public final class FragmentMediaGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dialogHeader;

  @NonNull
  public final MediaGalleryToolbar galleryToolbar;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final TextView tvEmptyMessage;

  /**
   * Private and fed only by bind, so every instance holds non-null references to all four
   * children.
   */
  private FragmentMediaGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dialogHeader, @NonNull MediaGalleryToolbar galleryToolbar,
      @NonNull RecyclerView rvItems, @NonNull TextView tvEmptyMessage) {
    this.rootView = rootView;
    this.dialogHeader = dialogHeader;
    this.galleryToolbar = galleryToolbar;
    this.rvItems = rvItems;
    this.tvEmptyMessage = tvEmptyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent and does not attach. The root then has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching happens explicitly
    // afterwards, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_media_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaGalleryBinding bind(@NonNull View rootView) {
    String missingId;
    // The labelled block lets any failed lookup jump straight to the throw below. The assignments
    // to missingId record which ID was being searched when the jump happened.
    missingId: {
      missingId = "dialogHeader";
      // Typed as plain View, so any view type carrying this ID is accepted here.
      View dialogHeader = rootView.findViewById(R.id.dialogHeader);
      if (dialogHeader == null) {
        break missingId;
      }

      missingId = "galleryToolbar";
      // The generic findViewById casts to MediaGalleryToolbar. A view with this ID but of another
      // type causes a ClassCastException here rather than a null.
      MediaGalleryToolbar galleryToolbar = rootView.findViewById(R.id.galleryToolbar);
      if (galleryToolbar == null) {
        break missingId;
      }

      // Example: if dialogHeader and galleryToolbar are found but rvItems is not, missingId is
      // already "rvItems" when the block breaks. The exception names rvItems, and tvEmptyMessage
      // is never checked.
      missingId = "rvItems";
      RecyclerView rvItems = rootView.findViewById(R.id.rvItems);
      if (rvItems == null) {
        break missingId;
      }

      missingId = "tvEmptyMessage";
      TextView tvEmptyMessage = rootView.findViewById(R.id.tvEmptyMessage);
      if (tvEmptyMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentMediaGalleryBinding((ConstraintLayout) rootView, dialogHeader,
          galleryToolbar, rvItems, tvEmptyMessage);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
