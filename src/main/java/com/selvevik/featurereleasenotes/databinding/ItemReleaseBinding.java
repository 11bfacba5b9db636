/*
 * Binds the item_release layout, rooted in a ConstraintLayout, to typed fields for a notes
 * container and two text views for the release date and name. inflate builds the view tree,
 * attaches it to the parent only when asked, and always ends in bind. bind resolves all three
 * child views before it builds the object, so a returned binding never holds a null field.
 */
package com.selvevik.featurereleasenotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featurereleasenotes.R;

public final class ItemReleaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llNotes;

  @NonNull
  public final TextView tvReleaseDate;

  @NonNull
  public final TextView tvReleaseName;

  private ItemReleaseBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llNotes,
      @NonNull TextView tvReleaseDate, @NonNull TextView tvReleaseName) {
    this.rootView = rootView;
    this.llNotes = llNotes;
    this.tvReleaseDate = tvReleaseDate;
    this.tvReleaseName = tvReleaseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view is done by hand below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its ID name.
    String missingId;
    // Each failed lookup stores its ID name and breaks out of this labeled block, which skips the
    // return and lands on the throw. For example, if llNotes is found but tvReleaseDate is not,
    // missingId becomes "tvReleaseDate", tvReleaseName is never looked up, and the message ends
    // with "tvReleaseDate".
    missingId: {
      LinearLayout llNotes = rootView.findViewById(R.id.llNotes);
      if (llNotes == null) {
        missingId = "llNotes";
        break missingId;
      }

      TextView tvReleaseDate = rootView.findViewById(R.id.tvReleaseDate);
      if (tvReleaseDate == null) {
        missingId = "tvReleaseDate";
        break missingId;
      }

      TextView tvReleaseName = rootView.findViewById(R.id.tvReleaseName);
      if (tvReleaseName == null) {
        missingId = "tvReleaseName";
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemReleaseBinding((ConstraintLayout) rootView, llNotes, tvReleaseDate,
          tvReleaseName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
