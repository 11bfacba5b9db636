/*
 * Binds the view_pin_multimedia layout into a holder for nine ImageDisplayerView slots and nine
 * ProgressView slots, numbered 1 to 9. Inflation adds the layout into a parent the caller must
 * supply, and bind then treats that parent as the root, so getRoot returns the container passed in
 * rather than a view created here. bind finds all eighteen children by id and throws on the first
 * one missing, so an instance always carries eighteen non-null references.
 */
package com.ralteno.featuremessagespin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralteno.featuremessagespin.R;
import com.selvevik.shareui.image.displayer.ImageDisplayerView;
import com.selvevik.shareui.views.progress.ProgressView;

public final class ViewPinMultimediaBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * First of nine preview slots; imPreview1 through imPreview9 are found and stored in ascending
   * order, each from its own id.
   */
  @NonNull
  public final ImageDisplayerView imPreview1;

  @NonNull
  public final ImageDisplayerView imPreview2;

  @NonNull
  public final ImageDisplayerView imPreview3;

  @NonNull
  public final ImageDisplayerView imPreview4;

  @NonNull
  public final ImageDisplayerView imPreview5;

  @NonNull
  public final ImageDisplayerView imPreview6;

  @NonNull
  public final ImageDisplayerView imPreview7;

  @NonNull
  public final ImageDisplayerView imPreview8;

  @NonNull
  public final ImageDisplayerView imPreview9;

  /**
   * First of nine ProgressView slots, vVideoStatus1 through vVideoStatus9, which are looked up
   * only after every preview slot has been found.
   */
  @NonNull
  public final ProgressView vVideoStatus1;

  @NonNull
  public final ProgressView vVideoStatus2;

  @NonNull
  public final ProgressView vVideoStatus3;

  @NonNull
  public final ProgressView vVideoStatus4;

  @NonNull
  public final ProgressView vVideoStatus5;

  @NonNull
  public final ProgressView vVideoStatus6;

  @NonNull
  public final ProgressView vVideoStatus7;

  @NonNull
  public final ProgressView vVideoStatus8;

  @NonNull
  public final ProgressView vVideoStatus9;

  /**
   * Private, and takes the eighteen children in the same order bind finds them: previews 1 to 9,
   * then statuses 1 to 9.
   */
  private ViewPinMultimediaBinding(@NonNull View rootView,
      @NonNull ImageDisplayerView imPreview1, @NonNull ImageDisplayerView imPreview2,
      @NonNull ImageDisplayerView imPreview3, @NonNull ImageDisplayerView imPreview4,
      @NonNull ImageDisplayerView imPreview5, @NonNull ImageDisplayerView imPreview6,
      @NonNull ImageDisplayerView imPreview7, @NonNull ImageDisplayerView imPreview8,
      @NonNull ImageDisplayerView imPreview9, @NonNull ProgressView vVideoStatus1,
      @NonNull ProgressView vVideoStatus2, @NonNull ProgressView vVideoStatus3,
      @NonNull ProgressView vVideoStatus4, @NonNull ProgressView vVideoStatus5,
      @NonNull ProgressView vVideoStatus6, @NonNull ProgressView vVideoStatus7,
      @NonNull ProgressView vVideoStatus8, @NonNull ProgressView vVideoStatus9) {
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

  @Override
  @NonNull
  public View getRoot() {
    // Not a ConstraintLayout; after inflate this is the parent container.
    return rootView;
  }

  @NonNull
  public static ViewPinMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parameter is required, because without a parent there is nothing to inflate into and
    // nothing to bind, so null fails at once with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to a non-null parent, so the new views are
    // already under parent when it returns. Calling inflate twice on one parent adds the layout
    // twice, and bind's depth-first lookups would return views from the first copy.
    inflater.inflate(R.layout.view_pin_multimedia, parent);
    // Binding the parent rather than the inflated result means the lookups search everything under
    // parent, including any children it held before.
    return bind(parent);
  }

  @NonNull
  public static ViewPinMultimediaBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Eighteen lookups in a row share one exit: the first null stores that field's name and breaks
    // to the throw, skipping the rest. If imPreview9 and vVideoStatus1 were both absent, the
    // message would name only imPreview9.
    missing: {
      id = R.id.imPreview1;
      ImageDisplayerView imPreview1 = rootView.findViewById(id);
      if (imPreview1 == null) {
        missingId = "imPreview1";
        break missing;
      }

      id = R.id.imPreview2;
      ImageDisplayerView imPreview2 = rootView.findViewById(id);
      if (imPreview2 == null) {
        missingId = "imPreview2";
        break missing;
      }

      id = R.id.imPreview3;
      ImageDisplayerView imPreview3 = rootView.findViewById(id);
      if (imPreview3 == null) {
        missingId = "imPreview3";
        break missing;
      }

      id = R.id.imPreview4;
      ImageDisplayerView imPreview4 = rootView.findViewById(id);
      if (imPreview4 == null) {
        missingId = "imPreview4";
        break missing;
      }

      id = R.id.imPreview5;
      ImageDisplayerView imPreview5 = rootView.findViewById(id);
      if (imPreview5 == null) {
        missingId = "imPreview5";
        break missing;
      }

      id = R.id.imPreview6;
      ImageDisplayerView imPreview6 = rootView.findViewById(id);
      if (imPreview6 == null) {
        missingId = "imPreview6";
        break missing;
      }

      id = R.id.imPreview7;
      ImageDisplayerView imPreview7 = rootView.findViewById(id);
      if (imPreview7 == null) {
        missingId = "imPreview7";
        break missing;
      }

      id = R.id.imPreview8;
      ImageDisplayerView imPreview8 = rootView.findViewById(id);
      if (imPreview8 == null) {
        missingId = "imPreview8";
        break missing;
      }

      id = R.id.imPreview9;
      ImageDisplayerView imPreview9 = rootView.findViewById(id);
      if (imPreview9 == null) {
        missingId = "imPreview9";
        break missing;
      }

      // Status lookups begin only after all nine previews were found.
      id = R.id.vVideoStatus1;
      ProgressView vVideoStatus1 = rootView.findViewById(id);
      if (vVideoStatus1 == null) {
        missingId = "vVideoStatus1";
        break missing;
      }

      id = R.id.vVideoStatus2;
      ProgressView vVideoStatus2 = rootView.findViewById(id);
      if (vVideoStatus2 == null) {
        missingId = "vVideoStatus2";
        break missing;
      }

      id = R.id.vVideoStatus3;
      ProgressView vVideoStatus3 = rootView.findViewById(id);
      if (vVideoStatus3 == null) {
        missingId = "vVideoStatus3";
        break missing;
      }

      id = R.id.vVideoStatus4;
      ProgressView vVideoStatus4 = rootView.findViewById(id);
      if (vVideoStatus4 == null) {
        missingId = "vVideoStatus4";
        break missing;
      }

      id = R.id.vVideoStatus5;
      ProgressView vVideoStatus5 = rootView.findViewById(id);
      if (vVideoStatus5 == null) {
        missingId = "vVideoStatus5";
        break missing;
      }

      id = R.id.vVideoStatus6;
      ProgressView vVideoStatus6 = rootView.findViewById(id);
      if (vVideoStatus6 == null) {
        missingId = "vVideoStatus6";
        break missing;
      }

      id = R.id.vVideoStatus7;
      ProgressView vVideoStatus7 = rootView.findViewById(id);
      if (vVideoStatus7 == null) {
        missingId = "vVideoStatus7";
        break missing;
      }

      id = R.id.vVideoStatus8;
      ProgressView vVideoStatus8 = rootView.findViewById(id);
      if (vVideoStatus8 == null) {
        missingId = "vVideoStatus8";
        break missing;
      }

      id = R.id.vVideoStatus9;
      ProgressView vVideoStatus9 = rootView.findViewById(id);
      if (vVideoStatus9 == null) {
        missingId = "vVideoStatus9";
        break missing;
      }

      // No cast is needed, since the root field is a plain View, so bind accepts a view of any
      // type.
      return new ViewPinMultimediaBinding(rootView, imPreview1, imPreview2, imPreview3, imPreview4,
          imPreview5, imPreview6, imPreview7, imPreview8, imPreview9, vVideoStatus1, vVideoStatus2,
          vVideoStatus3, vVideoStatus4, vVideoStatus5, vVideoStatus6, vVideoStatus7, vVideoStatus8,
          vVideoStatus9);
    }
    // missingId is always assigned before any break that reaches this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
