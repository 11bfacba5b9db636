/*
 * Gives typed access to the eight views of the fragment_incoming_call layout under a
 * ConstraintLayout root. inflate builds the tree, optionally adds it to a parent, then delegates
 * to bind. bind looks up each id in a fixed order and either returns a fully populated binding or
 * throws naming the first absent view. The constructor is private, so no partially filled binding
 * can exist.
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
import com.selvevik.shareui.views.RoundedView;

public final class FragmentIncomingCallBinding implements ViewBinding {
  /**
   * getRoot returns this as a ConstraintLayout, so callers can apply constraint changes to the
   * root without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivApplicationImage;

  @NonNull
  public final AppCompatImageView ivCancelCall;

  @NonNull
  public final AppCompatImageView ivStartCall;

  @NonNull
  public final ImageDisplayerView ivVoIPCallImage;

  /**
   * rAppIcon is a RoundedView; the lookup in bind requires that exact type under the rAppIcon id.
   */
  @NonNull
  public final RoundedView rAppIcon;

  @NonNull
  public final AppCompatTextView tvVoIPCallName;

  @NonNull
  public final AppCompatTextView tvVoIPCallStatus;

  @NonNull
  public final AppCompatTextView tvWorkspaceName;

  /**
   * Reached only from bind, after every reference has been checked for null.
   */
  private FragmentIncomingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivApplicationImage, @NonNull AppCompatImageView ivCancelCall,
      @NonNull AppCompatImageView ivStartCall, @NonNull ImageDisplayerView ivVoIPCallImage,
      @NonNull RoundedView rAppIcon, @NonNull AppCompatTextView tvVoIPCallName,
      @NonNull AppCompatTextView tvVoIPCallStatus, @NonNull AppCompatTextView tvWorkspaceName) {
    this.rootView = rootView;
    this.ivApplicationImage = ivApplicationImage;
    this.ivCancelCall = ivCancelCall;
    this.ivStartCall = ivStartCall;
    this.ivVoIPCallImage = ivVoIPCallImage;
    this.rAppIcon = rAppIcon;
    this.tvVoIPCallName = tvVoIPCallName;
    this.tvVoIPCallStatus = tvVoIPCallStatus;
    this.tvWorkspaceName = tvWorkspaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates without a parent, so the root gets no layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the returned root is the inflated view;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_incoming_call, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException from addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIncomingCallBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view breaks out with that name.
    String missingId;
    // A failed lookup leaves the labelled block via break, skipping the return, so control reaches
    // the throw with missingId still naming that view.
    missingId: {
      missingId = "ivApplicationImage";
      // findViewById searches the root and everything below it. A matching id on a view of another
      // class fails with ClassCastException at this assignment, not with a null.
      AppCompatImageView ivApplicationImage = rootView.findViewById(R.id.ivApplicationImage);
      if (ivApplicationImage == null) {
        break missingId;
      }

      missingId = "ivCancelCall";
      AppCompatImageView ivCancelCall = rootView.findViewById(R.id.ivCancelCall);
      if (ivCancelCall == null) {
        break missingId;
      }

      missingId = "ivStartCall";
      AppCompatImageView ivStartCall = rootView.findViewById(R.id.ivStartCall);
      if (ivStartCall == null) {
        break missingId;
      }

      missingId = "ivVoIPCallImage";
      ImageDisplayerView ivVoIPCallImage = rootView.findViewById(R.id.ivVoIPCallImage);
      if (ivVoIPCallImage == null) {
        break missingId;
      }

      missingId = "rAppIcon";
      RoundedView rAppIcon = rootView.findViewById(R.id.rAppIcon);
      if (rAppIcon == null) {
        break missingId;
      }

      missingId = "tvVoIPCallName";
      AppCompatTextView tvVoIPCallName = rootView.findViewById(R.id.tvVoIPCallName);
      if (tvVoIPCallName == null) {
        break missingId;
      }

      missingId = "tvVoIPCallStatus";
      AppCompatTextView tvVoIPCallStatus = rootView.findViewById(R.id.tvVoIPCallStatus);
      if (tvVoIPCallStatus == null) {
        break missingId;
      }

      missingId = "tvWorkspaceName";
      AppCompatTextView tvWorkspaceName = rootView.findViewById(R.id.tvWorkspaceName);
      if (tvWorkspaceName == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentIncomingCallBinding((ConstraintLayout) rootView, ivApplicationImage,
          ivCancelCall, ivStartCall, ivVoIPCallImage, rAppIcon, tvVoIPCallName, tvVoIPCallStatus,
          tvWorkspaceName);
    }
    // For example, if tvVoIPCallStatus and tvWorkspaceName were both absent, the message names
    // only tvVoIPCallStatus, since the checks stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
