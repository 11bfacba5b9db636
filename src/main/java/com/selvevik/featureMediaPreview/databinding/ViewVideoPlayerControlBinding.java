/*
 * Binds a layout with a LinearLayout root, two AppCompatTextView children and a SeekBarView to
 * final fields. A caller inflates or binds, and bind resolves tvCurrentTime, tvDuration and
 * vSeekBar in that order, returning a binding only when all three exist and otherwise throwing
 * with the first missing id.
 */
package com.selvevik.featureMediaPreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureMediaPreview.R;
import com.selvevik.featureMediaPreview.presentation.view.SeekBarView;

public final class ViewVideoPlayerControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvCurrentTime;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final SeekBarView vSeekBar;

  private ViewVideoPlayerControlBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvCurrentTime, @NonNull AppCompatTextView tvDuration,
      @NonNull SeekBarView vSeekBar) {
    this.rootView = rootView;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDuration = tvDuration;
    this.vSeekBar = vSeekBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoPlayerControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the tree is detached and the root's layout_* attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVideoPlayerControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes LayoutParams here; attachment is the explicit addView
    // step, which fails on a null parent.
    View root = inflater.inflate(R.layout.view_video_player_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVideoPlayerControlBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so the exception reports the first missing view.
    String missingId;
    missingId: {
      missingId = "tvCurrentTime";
      AppCompatTextView tvCurrentTime = rootView.findViewById(R.id.tvCurrentTime);
      if (tvCurrentTime == null) {
        break missingId;
      }

      missingId = "tvDuration";
      // Checked only after tvCurrentTime is found; an element of a class other than
      // AppCompatTextView throws ClassCastException at this assignment.
      AppCompatTextView tvDuration = rootView.findViewById(R.id.tvDuration);
      if (tvDuration == null) {
        break missingId;
      }

      missingId = "vSeekBar";
      SeekBarView vSeekBar = rootView.findViewById(R.id.vSeekBar);
      if (vSeekBar == null) {
        break missingId;
      }

      // The root cast demands a LinearLayout; if tvDuration is missing, the block exits before
      // this line and the message names tvDuration.
      return new ViewVideoPlayerControlBinding((LinearLayout) rootView, tvCurrentTime, tvDuration,
          vSeekBar);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
