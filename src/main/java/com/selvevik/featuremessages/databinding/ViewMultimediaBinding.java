/*
 * Holds typed references to nine preview images and nine video-status views from the
 * view_multimedia layout, so callers avoid repeated lookups. inflate adds the layout to a given
 * parent and hands that parent to bind. bind finds every view by ID and builds the object through
 * the private constructor, or throws naming the first view it could not find. Once built, the
 * references are final, and getRoot returns the view that bind received.
 */
package com.selvevik.featuremessages.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featuremessages.R;
import com.selvevik.featuremessages.ui.base.view.RoundedImageView;
import com.selvevik.featuremessages.ui.component.videostatus.VideoStatusView;

public final class ViewMultimediaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * First of nine preview image slots, numbered 1 to 9 to match the layout IDs imPreview1 to
   * imPreview9.
   */
  @NonNull
  public final RoundedImageView imPreview1;

  @NonNull
  public final RoundedImageView imPreview2;

  @NonNull
  public final RoundedImageView imPreview3;

  @NonNull
  public final RoundedImageView imPreview4;

  @NonNull
  public final RoundedImageView imPreview5;

  @NonNull
  public final RoundedImageView imPreview6;

  @NonNull
  public final RoundedImageView imPreview7;

  @NonNull
  public final RoundedImageView imPreview8;

  @NonNull
  public final RoundedImageView imPreview9;

  /**
   * Status views numbered 1 to 9 like the preview slots; within this class the shared number is
   * the only thing pairing a status view with a preview.
   */
  @NonNull
  public final VideoStatusView vVideoStatus1;

  @NonNull
  public final VideoStatusView vVideoStatus2;

  @NonNull
  public final VideoStatusView vVideoStatus3;

  @NonNull
  public final VideoStatusView vVideoStatus4;

  @NonNull
  public final VideoStatusView vVideoStatus5;

  @NonNull
  public final VideoStatusView vVideoStatus6;

  @NonNull
  public final VideoStatusView vVideoStatus7;

  @NonNull
  public final VideoStatusView vVideoStatus8;

  @NonNull
  public final VideoStatusView vVideoStatus9;

  /**
   * Private, so bind is the only way to get an instance, which means all eighteen child references
   * were found and are non-null.
   */
  private ViewMultimediaBinding(@NonNull View rootView, @NonNull RoundedImageView imPreview1,
      @NonNull RoundedImageView imPreview2, @NonNull RoundedImageView imPreview3,
      @NonNull RoundedImageView imPreview4, @NonNull RoundedImageView imPreview5,
      @NonNull RoundedImageView imPreview6, @NonNull RoundedImageView imPreview7,
      @NonNull RoundedImageView imPreview8, @NonNull RoundedImageView imPreview9,
      @NonNull VideoStatusView vVideoStatus1, @NonNull VideoStatusView vVideoStatus2,
      @NonNull VideoStatusView vVideoStatus3, @NonNull VideoStatusView vVideoStatus4,
      @NonNull VideoStatusView vVideoStatus5, @NonNull VideoStatusView vVideoStatus6,
      @NonNull VideoStatusView vVideoStatus7, @NonNull VideoStatusView vVideoStatus8,
      @NonNull VideoStatusView vVideoStatus9) {
    this.rootView = rootView;
    this.imPreview1 = imPreview1;
    this.imPreview2 = imPreview2;
    this.imPreview3 = imPreview3;
    this.imPreview4 = imPreview4;
    this.imPreview5 = imPreview5;
    this.imPreview6 = imPreview6;
    this.imPreview7 = imPreview7;
    this.imPreview8 = imPreview8;
    this.imPreview9 = imPreview9;
    this.vVideoStatus1 = vVideoStatus1;
    this.vVideoStatus2 = vVideoStatus2;
    this.vVideoStatus3 = vVideoStatus3;
    this.vVideoStatus4 = vVideoStatus4;
    this.vVideoStatus5 = vVideoStatus5;
    this.vVideoStatus6 = vVideoStatus6;
    this.vVideoStatus7 = vVideoStatus7;
    this.vVideoStatus8 = vVideoStatus8;
    this.vVideoStatus9 = vVideoStatus9;
  }

  /**
   * After inflate this is the parent that was passed in, because inflate binds the parent rather
   * than a separate layout root.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument LayoutInflater.inflate attaches the inflated content to parent, so the
   * layout's views become children of parent, and the binding is then built from parent itself.
   */
  @NonNull
  public static ViewMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so a null parent is rejected here with a
    // NullPointerException whose message is "parent", before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_multimedia, parent);
    // bind searches the whole subtree of parent, so if parent already held views with the same
    // IDs, findViewById may return those earlier views instead of the ones just inflated.
    return bind(parent);
  }

  /**
   * Looks up each child by ID in a fixed order, the nine previews and then the nine status views,
   * and stops at the first null. For example, if imPreview1 and imPreview2 are found but
   * imPreview3 is not, the block is left at once, later views are never searched, and the
   * exception message ends in imPreview3.
   */
  @NonNull
  public static ViewMultimediaBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String id;
    missingId: {
      // The name is stored before each lookup, so when a break leaves the block, id still holds
      // the name of the view whose lookup returned null.
      id = "imPreview1";
      RoundedImageView imPreview1 = rootView.findViewById(R.id.imPreview1);
      if (imPreview1 == null) {
        break missingId;
      }

      id = "imPreview2";
      RoundedImageView imPreview2 = rootView.findViewById(R.id.imPreview2);
      if (imPreview2 == null) {
        break missingId;
      }

      id = "imPreview3";
      RoundedImageView imPreview3 = rootView.findViewById(R.id.imPreview3);
      if (imPreview3 == null) {
        break missingId;
      }

      id = "imPreview4";
      RoundedImageView imPreview4 = rootView.findViewById(R.id.imPreview4);
      if (imPreview4 == null) {
        break missingId;
      }

      id = "imPreview5";
      RoundedImageView imPreview5 = rootView.findViewById(R.id.imPreview5);
      if (imPreview5 == null) {
        break missingId;
      }

      id = "imPreview6";
      RoundedImageView imPreview6 = rootView.findViewById(R.id.imPreview6);
      if (imPreview6 == null) {
        break missingId;
      }

      id = "imPreview7";
      RoundedImageView imPreview7 = rootView.findViewById(R.id.imPreview7);
      if (imPreview7 == null) {
        break missingId;
      }

      id = "imPreview8";
      RoundedImageView imPreview8 = rootView.findViewById(R.id.imPreview8);
      if (imPreview8 == null) {
        break missingId;
      }

      id = "imPreview9";
      RoundedImageView imPreview9 = rootView.findViewById(R.id.imPreview9);
      if (imPreview9 == null) {
        break missingId;
      }

      id = "vVideoStatus1";
      VideoStatusView vVideoStatus1 = rootView.findViewById(R.id.vVideoStatus1);
      if (vVideoStatus1 == null) {
        break missingId;
      }

      id = "vVideoStatus2";
      VideoStatusView vVideoStatus2 = rootView.findViewById(R.id.vVideoStatus2);
      if (vVideoStatus2 == null) {
        break missingId;
      }

      id = "vVideoStatus3";
      VideoStatusView vVideoStatus3 = rootView.findViewById(R.id.vVideoStatus3);
      if (vVideoStatus3 == null) {
        break missingId;
      }

      id = "vVideoStatus4";
      VideoStatusView vVideoStatus4 = rootView.findViewById(R.id.vVideoStatus4);
      if (vVideoStatus4 == null) {
        break missingId;
      }

      id = "vVideoStatus5";
      VideoStatusView vVideoStatus5 = rootView.findViewById(R.id.vVideoStatus5);
      if (vVideoStatus5 == null) {
        break missingId;
      }

      id = "vVideoStatus6";
      VideoStatusView vVideoStatus6 = rootView.findViewById(R.id.vVideoStatus6);
      if (vVideoStatus6 == null) {
        break missingId;
      }

      id = "vVideoStatus7";
      VideoStatusView vVideoStatus7 = rootView.findViewById(R.id.vVideoStatus7);
      if (vVideoStatus7 == null) {
        break missingId;
      }

      id = "vVideoStatus8";
      VideoStatusView vVideoStatus8 = rootView.findViewById(R.id.vVideoStatus8);
      if (vVideoStatus8 == null) {
        break missingId;
      }

      id = "vVideoStatus9";
      VideoStatusView vVideoStatus9 = rootView.findViewById(R.id.vVideoStatus9);
      if (vVideoStatus9 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded, so every argument is non-null.
      return new ViewMultimediaBinding(rootView, imPreview1, imPreview2, imPreview3, imPreview4,
          imPreview5, imPreview6, imPreview7, imPreview8, imPreview9, vVideoStatus1, vVideoStatus2,
          vVideoStatus3, vVideoStatus4, vVideoStatus5, vVideoStatus6, vVideoStatus7, vVideoStatus8,
          vVideoStatus9);
    }
    // Runs only after a break, because a full pass returns inside the block; the message is the
    // fixed prefix followed by the stored name.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
