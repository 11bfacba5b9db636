/*
 * Wraps one inflated group participant row so callers reach its muted icon, participant image,
 * title, subtitle and active background through typed fields instead of repeated lookups. Both
 * inflate overloads end in bind, which finds each child by ID in a fixed order and stops at the
 * first one that is absent. The binding holds the root ConstraintLayout, returned by getRoot, and
 * the five children. It can only be built through inflate or bind, because the constructor is
 * private.
 */
package com.selvevik.featurevoip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featurevoip.R;
import com.selvevik.shareui.image.displayer.ImageDisplayerView;

public final class ItemGroupParticipantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivMuted;

  @NonNull
  public final ImageDisplayerView ivVoIPParticipantImage;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vActiveBackground;

  private ItemGroupParticipantBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivMuted, @NonNull ImageDisplayerView ivVoIPParticipantImage,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle,
      @NonNull View vActiveBackground) {
    this.rootView = rootView;
    this.ivMuted = ivMuted;
    this.ivVoIPParticipantImage = ivVoIPParticipantImage;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vActiveBackground = vActiveBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupParticipantBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupParticipantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. Attaching afterwards with addView keeps root as the row view
    // that bind receives. Passing attachToParent as true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_group_participant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupParticipantBinding bind(@NonNull View rootView) {
    // Each lookup records the view's name so the error can report which one is missing.
    int id;
    String missingName;
    // A failed lookup breaks out of this block and skips the constructor. Control then falls
    // through to the throw below, with id and missingName still set for the view that failed.
    missingId: {
      id = R.id.ivMuted;
      missingName = "ivMuted";
      AppCompatImageView ivMuted = rootView.findViewById(id);
      if (ivMuted == null) {
        break missingId;
      }

      id = R.id.ivVoIPParticipantImage;
      missingName = "ivVoIPParticipantImage";
      ImageDisplayerView ivVoIPParticipantImage = rootView.findViewById(id);
      if (ivVoIPParticipantImage == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      missingName = "tvSubtitle";
      AppCompatTextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      missingName = "tvTitle";
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vActiveBackground;
      missingName = "vActiveBackground";
      View vActiveBackground = rootView.findViewById(id);
      if (vActiveBackground == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new ItemGroupParticipantBinding((ConstraintLayout) rootView, ivMuted,
          ivVoIPParticipantImage, tvSubtitle, tvTitle, vActiveBackground);
    }
    // For example, a layout that lacks tvTitle gives the message "Missing required view with ID:
    // tvTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
