/*
 * Gives typed access to the fragment_media layout, a RecyclerView root with one required child,
 * rvMediaAttachments. Both inflate overloads inflate the layout without attaching, optionally add
 * it to the parent, and pass it to bind. bind either returns the filled binding or throws a
 * NullPointerException naming rvMediaAttachments.
 */
package com.selvevik.featureattachments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureattachments.R;

public final class FragmentMediaBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * Found with findViewById on the root, which also matches the root's own ID. If the root carries
   * this ID, this field and the root are one object.
   */
  @NonNull
  public final RecyclerView rvMediaAttachments;

  private FragmentMediaBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvMediaAttachments) {
    this.rootView = rootView;
    this.rvMediaAttachments = rvMediaAttachments;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; adding the view happens below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first; a miss breaks out to report it.
    String missingId;
    missingId: {
      missingId = "rvMediaAttachments";
      RecyclerView rvMediaAttachments = (RecyclerView) rootView.findViewById(R.id.rvMediaAttachments);
      if (rvMediaAttachments == null) {
        break missingId;
      }

      // A root of any type other than RecyclerView makes this cast throw a ClassCastException.
      return new FragmentMediaBinding((RecyclerView) rootView, rvMediaAttachments);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
