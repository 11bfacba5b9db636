/*
 * Binds the view_pin_header layout, which keeps one AppCompatImageView, one ImageDisplayerView and
 * two text views under a ConstraintLayout root. The three-argument inflate always inflates
 * detached and may add the root to a parent itself. It then passes that root to bind, which finds
 * the four children by id and fails fast on the first one that is absent.
 */
package com.ralteno.featuremessagespin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralteno.featuremessagespin.R;
import com.selvevik.shareui.image.displayer.ImageDisplayerView;

public final class ViewPinHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivUnpinMessage;

  /**
   * Typed as ImageDisplayerView, so the view with this id must be that class or a subclass, or the
   * assignment from findViewById fails with ClassCastException.
   */
  @NonNull
  public final ImageDisplayerView ivUserAvatar;

  @NonNull
  public final AppCompatTextView tvPinMessageTime;

  @NonNull
  public final AppCompatTextView tvUserFullName;

  private ViewPinHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivUnpinMessage, @NonNull ImageDisplayerView ivUserAvatar,
      @NonNull AppCompatTextView tvPinMessageTime, @NonNull AppCompatTextView tvUserFullName) {
    this.rootView = rootView;
    this.ivUnpinMessage = ivUnpinMessage;
    this.ivUserAvatar = ivUserAvatar;
    this.tvPinMessageTime = tvPinMessageTime;
    this.tvUserFullName = tvUserFullName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPinHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPinHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_pin_header, parent, false);
    // Adding the view here, after a detached inflate, keeps root pointing at the layout's root.
    // With a null parent and a true flag, addView would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPinHeaderBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block acts as a single exit: each missing child stores its name and breaks to
    // the throw below. For example, if ivUserAvatar is missing, tvPinMessageTime and
    // tvUserFullName are never looked up.
    missing: {
      id = R.id.ivUnpinMessage;
      AppCompatImageView ivUnpinMessage = rootView.findViewById(id);
      if (ivUnpinMessage == null) {
        missingId = "ivUnpinMessage";
        break missing;
      }

      id = R.id.ivUserAvatar;
      ImageDisplayerView ivUserAvatar = rootView.findViewById(id);
      if (ivUserAvatar == null) {
        missingId = "ivUserAvatar";
        break missing;
      }

      id = R.id.tvPinMessageTime;
      AppCompatTextView tvPinMessageTime = rootView.findViewById(id);
      if (tvPinMessageTime == null) {
        missingId = "tvPinMessageTime";
        break missing;
      }

      id = R.id.tvUserFullName;
      AppCompatTextView tvUserFullName = rootView.findViewById(id);
      if (tvUserFullName == null) {
        missingId = "tvUserFullName";
        break missing;
      }

      return new ViewPinHeaderBinding((ConstraintLayout) rootView, ivUnpinMessage, ivUserAvatar,
          tvPinMessageTime, tvUserFullName);
    }
    // Reached only via break, with missingId always set by the lookup that failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
