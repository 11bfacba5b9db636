/*
 * Binds the item_release_note layout, rooted in a LinearLayout, to typed fields for a note title
 * and a note description. inflate creates the view tree, adds it to the parent only when asked,
 * and then hands it to bind. bind looks up both text views in a fixed order and throws for the
 * first one it cannot find, so a binding is only returned when both are present.
 */
package com.selvevik.featurereleasenotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featurereleasenotes.R;

public final class ItemReleaseNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoteDescription;

  @NonNull
  public final TextView tvNoteTitle;

  private ItemReleaseNoteBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNoteDescription, @NonNull TextView tvNoteTitle) {
    this.rootView = rootView;
    this.tvNoteDescription = tvNoteDescription;
    this.tvNoteTitle = tvNoteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReleaseNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReleaseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives correct layout params; the manual
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_release_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReleaseNoteBinding bind(@NonNull View rootView) {
    // Reports the first missing view by its ID name.
    String missingId;
    // A failed lookup sets missingId and breaks out of the block, so the return is skipped and the
    // throw runs. For example, if tvNoteDescription exists but tvNoteTitle does not, the message
    // ends with "tvNoteTitle".
    missingId: {
      TextView tvNoteDescription = rootView.findViewById(R.id.tvNoteDescription);
      if (tvNoteDescription == null) {
        missingId = "tvNoteDescription";
        break missingId;
      }

      TextView tvNoteTitle = rootView.findViewById(R.id.tvNoteTitle);
      if (tvNoteTitle == null) {
        missingId = "tvNoteTitle";
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemReleaseNoteBinding((LinearLayout) rootView, tvNoteDescription, tvNoteTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
