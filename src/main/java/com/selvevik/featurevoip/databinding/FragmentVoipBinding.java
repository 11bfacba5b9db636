/*
 * Gives typed access to the fifteen views of the fragment_voip layout under a ConstraintLayout
 * root. The views include a loading indicator, the call-control icons and two mirrored participant
 * sides, each with an image, a FrameLayout and a mute icon. inflate builds the tree, optionally
 * attaches it to a parent, then delegates to bind. bind checks each id in a fixed order and either
 * returns a binding with every field set or throws naming the first view it could not find.
 * Instances come only from bind because the constructor is private.
 */
package com.selvevik.featurevoip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featurevoip.R;
import com.selvevik.shareui.image.displayer.ImageDisplayerView;
import com.wang.avi.AVLoadingIndicatorView;

public final class FragmentVoipBinding implements ViewBinding {
  /**
   * getRoot returns this typed as ConstraintLayout, so no cast is needed by callers.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The loading indicator's class comes from the com.wang.avi library. bind needs the view under
   * this id to be an AVLoadingIndicatorView.
   */
  @NonNull
  public final AVLoadingIndicatorView aviVoIPCallIndicator;

  @NonNull
  public final AppCompatImageView ivEndCall;

  @NonNull
  public final AppCompatImageView ivHideVoIPCall;

  @NonNull
  public final AppCompatImageView ivMic;

  /**
   * The "From" and "To" groups each have three fields: an ImageDisplayerView, a FrameLayout and a
   * mute image. Code updating one side must use the matching trio of fields.
   */
  @NonNull
  public final ImageDisplayerView ivVoIPCallFromImage;

  /**
   * This field holds a FrameLayout, not an image view; bind requires that class under the id.
   */
  @NonNull
  public final FrameLayout ivVoIPCallFromImageActiveView;

  @NonNull
  public final AppCompatImageView ivVoIPCallFromMute;

  @NonNull
  public final ImageDisplayerView ivVoIPCallToImage;

  @NonNull
  public final FrameLayout ivVoIPCallToImageActiveView;

  @NonNull
  public final AppCompatImageView ivVoIPCallToMute;

  @NonNull
  public final AppCompatImageView ivVolume;

  /**
   * llIconContainer is a LinearLayout; bind fails with ClassCastException if the id points at
   * another container type.
   */
  @NonNull
  public final LinearLayout llIconContainer;

  @NonNull
  public final AppCompatTextView tvVoIPCallStatus;

  @NonNull
  public final AppCompatTextView tvVoIPCallUserName;

  @NonNull
  public final AppCompatTextView tvVoIPCallWorkspaceName;

  /**
   * Only bind calls this, after all fifteen lookups succeed, so every public field is non-null
   * once construction finishes.
   */
  private FragmentVoipBinding(@NonNull ConstraintLayout rootView,
      @NonNull AVLoadingIndicatorView aviVoIPCallIndicator, @NonNull AppCompatImageView ivEndCall,
      @NonNull AppCompatImageView ivHideVoIPCall, @NonNull AppCompatImageView ivMic,
      @NonNull ImageDisplayerView ivVoIPCallFromImage,
      @NonNull FrameLayout ivVoIPCallFromImageActiveView,
      @NonNull AppCompatImageView ivVoIPCallFromMute, @NonNull ImageDisplayerView ivVoIPCallToImage,
      @NonNull FrameLayout ivVoIPCallToImageActiveView,
      @NonNull AppCompatImageView ivVoIPCallToMute, @NonNull AppCompatImageView ivVolume,
      @NonNull LinearLayout llIconContainer, @NonNull AppCompatTextView tvVoIPCallStatus,
      @NonNull AppCompatTextView tvVoIPCallUserName,
      @NonNull AppCompatTextView tvVoIPCallWorkspaceName) {
    this.rootView = rootView;
    this.aviVoIPCallIndicator = aviVoIPCallIndicator;
    this.ivEndCall = ivEndCall;
    this.ivHideVoIPCall = ivHideVoIPCall;
    this.ivMic = ivMic;
    this.ivVoIPCallFromImage = ivVoIPCallFromImage;
    this.ivVoIPCallFromImageActiveView = ivVoIPCallFromImageActiveView;
    this.ivVoIPCallFromMute = ivVoIPCallFromMute;
    this.ivVoIPCallToImage = ivVoIPCallToImage;
    this.ivVoIPCallToImageActiveView = ivVoIPCallToImageActiveView;
    this.ivVoIPCallToMute = ivVoIPCallToMute;
    this.ivVolume = ivVolume;
    this.llIconContainer = llIconContainer;
    this.tvVoIPCallStatus = tvVoIPCallStatus;
    this.tvVoIPCallUserName = tvVoIPCallUserName;
    this.tvVoIPCallWorkspaceName = tvVoIPCallWorkspaceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVoipBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated view, not the parent, is returned; the parent only
    // provides layout params.
    View root = inflater.inflate(R.layout.fragment_voip, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoipBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view breaks out with that name.
    String missingId;
    // Any failed lookup breaks out of this labelled block to the throw below. Only a run where all
    // fifteen checks pass reaches the return.
    missingId: {
      missingId = "aviVoIPCallIndicator";
      // findViewById searches the root and all its descendants. The assignment casts to the
      // declared type, so a view with this id but another class throws ClassCastException instead
      // of returning null.
      AVLoadingIndicatorView aviVoIPCallIndicator = rootView.findViewById(R.id.aviVoIPCallIndicator);
      if (aviVoIPCallIndicator == null) {
        break missingId;
      }

      missingId = "ivEndCall";
      AppCompatImageView ivEndCall = rootView.findViewById(R.id.ivEndCall);
      if (ivEndCall == null) {
        break missingId;
      }

      missingId = "ivHideVoIPCall";
      AppCompatImageView ivHideVoIPCall = rootView.findViewById(R.id.ivHideVoIPCall);
      if (ivHideVoIPCall == null) {
        break missingId;
      }

      missingId = "ivMic";
      AppCompatImageView ivMic = rootView.findViewById(R.id.ivMic);
      if (ivMic == null) {
        break missingId;
      }

      missingId = "ivVoIPCallFromImage";
      ImageDisplayerView ivVoIPCallFromImage = rootView.findViewById(R.id.ivVoIPCallFromImage);
      if (ivVoIPCallFromImage == null) {
        break missingId;
      }

      missingId = "ivVoIPCallFromImageActiveView";
      // The lookup is typed as FrameLayout, matching the field, regardless of the iv prefix in its
      // id.
      FrameLayout ivVoIPCallFromImageActiveView = rootView.findViewById(R.id.ivVoIPCallFromImageActiveView);
      if (ivVoIPCallFromImageActiveView == null) {
        break missingId;
      }

      missingId = "ivVoIPCallFromMute";
      AppCompatImageView ivVoIPCallFromMute = rootView.findViewById(R.id.ivVoIPCallFromMute);
      if (ivVoIPCallFromMute == null) {
        break missingId;
      }

      missingId = "ivVoIPCallToImage";
      ImageDisplayerView ivVoIPCallToImage = rootView.findViewById(R.id.ivVoIPCallToImage);
      if (ivVoIPCallToImage == null) {
        break missingId;
      }

      missingId = "ivVoIPCallToImageActiveView";
      FrameLayout ivVoIPCallToImageActiveView = rootView.findViewById(R.id.ivVoIPCallToImageActiveView);
      if (ivVoIPCallToImageActiveView == null) {
        break missingId;
      }

      missingId = "ivVoIPCallToMute";
      AppCompatImageView ivVoIPCallToMute = rootView.findViewById(R.id.ivVoIPCallToMute);
      if (ivVoIPCallToMute == null) {
        break missingId;
      }

      missingId = "ivVolume";
      AppCompatImageView ivVolume = rootView.findViewById(R.id.ivVolume);
      if (ivVolume == null) {
        break missingId;
      }

      missingId = "llIconContainer";
      LinearLayout llIconContainer = rootView.findViewById(R.id.llIconContainer);
      if (llIconContainer == null) {
        break missingId;
      }

      missingId = "tvVoIPCallStatus";
      AppCompatTextView tvVoIPCallStatus = rootView.findViewById(R.id.tvVoIPCallStatus);
      if (tvVoIPCallStatus == null) {
        break missingId;
      }

      missingId = "tvVoIPCallUserName";
      AppCompatTextView tvVoIPCallUserName = rootView.findViewById(R.id.tvVoIPCallUserName);
      if (tvVoIPCallUserName == null) {
        break missingId;
      }

      missingId = "tvVoIPCallWorkspaceName";
      AppCompatTextView tvVoIPCallWorkspaceName = rootView.findViewById(R.id.tvVoIPCallWorkspaceName);
      if (tvVoIPCallWorkspaceName == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; any other root type throws ClassCastException
      // at this cast.
      return new FragmentVoipBinding((ConstraintLayout) rootView, aviVoIPCallIndicator, ivEndCall,
          ivHideVoIPCall, ivMic, ivVoIPCallFromImage, ivVoIPCallFromImageActiveView,
          ivVoIPCallFromMute, ivVoIPCallToImage, ivVoIPCallToImageActiveView, ivVoIPCallToMute,
          ivVolume, llIconContainer, tvVoIPCallStatus, tvVoIPCallUserName, tvVoIPCallWorkspaceName);
    }
    // Only the first absent view is named. With both ivMic and tvVoIPCallWorkspaceName missing,
    // the message names ivMic, because checking stops at the first failure and the later ids are
    // never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
