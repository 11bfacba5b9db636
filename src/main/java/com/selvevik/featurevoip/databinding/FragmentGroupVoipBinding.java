/*
 * Gives typed access to the ten views of the fragment_group_voip layout, whose root is a
 * MotionLayout. inflate creates the view tree and, if asked, adds it to a parent, then hands the
 * root to bind. bind searches the tree for each id in a fixed order and fails on the first one it
 * cannot find. The resulting object holds only references; it keeps no state beyond them, and all
 * fields are final, so one binding stays tied to one inflated tree.
 */
package com.selvevik.featurevoip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featurevoip.R;
import com.selvevik.shareui.image.displayer.ImageDisplayerView;

public final class FragmentGroupVoipBinding implements ViewBinding {
  /**
   * Typed as MotionLayout, so getRoot gives callers the motion container directly, without a cast.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final AppCompatImageView ivGroupLeftCall;

  @NonNull
  public final AppCompatImageView ivGroupMic;

  @NonNull
  public final AppCompatImageView ivGroupVolume;

  @NonNull
  public final AppCompatImageView ivHideVoIPGroupCall;

  @NonNull
  public final ImageDisplayerView ivVoIPChannelImage;

  @NonNull
  public final RecyclerView rvVoIPParticipants;

  @NonNull
  public final AppCompatTextView tvVoIPChannelName;

  @NonNull
  public final AppCompatTextView tvVoIPChannelStatusTimer;

  @NonNull
  public final AppCompatTextView tvVoIPParticipantsCount;

  /**
   * vShadow is looked up as a plain View, so a view of any class under that id satisfies bind.
   */
  @NonNull
  public final View vShadow;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null. That is
   * what keeps the NonNull annotations on the public fields true.
   */
  private FragmentGroupVoipBinding(@NonNull MotionLayout rootView,
      @NonNull AppCompatImageView ivGroupLeftCall, @NonNull AppCompatImageView ivGroupMic,
      @NonNull AppCompatImageView ivGroupVolume, @NonNull AppCompatImageView ivHideVoIPGroupCall,
      @NonNull ImageDisplayerView ivVoIPChannelImage, @NonNull RecyclerView rvVoIPParticipants,
      @NonNull AppCompatTextView tvVoIPChannelName,
      @NonNull AppCompatTextView tvVoIPChannelStatusTimer,
      @NonNull AppCompatTextView tvVoIPParticipantsCount, @NonNull View vShadow) {
    this.rootView = rootView;
    this.ivGroupLeftCall = ivGroupLeftCall;
    this.ivGroupMic = ivGroupMic;
    this.ivGroupVolume = ivGroupVolume;
    this.ivHideVoIPGroupCall = ivHideVoIPGroupCall;
    this.ivVoIPChannelImage = ivVoIPChannelImage;
    this.rvVoIPParticipants = rvVoIPParticipants;
    this.tvVoIPChannelName = tvVoIPChannelName;
    this.tvVoIPChannelStatusTimer = tvVoIPChannelStatusTimer;
    this.tvVoIPParticipantsCount = tvVoIPParticipantsCount;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupVoipBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent, so the root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupVoipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching is done separately so that the
    // returned root is the inflated view itself.
    View root = inflater.inflate(R.layout.fragment_group_voip, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes addView throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupVoipBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view breaks out with that name.
    String missingId;
    // The labelled block lets any failed lookup jump straight to the throw after it. Reaching the
    // return means all ten views were found.
    missingId: {
      missingId = "ivGroupLeftCall";
      // findViewById searches the root and its descendants. Its result is assigned to the declared
      // type, so a view with this id but a different class fails with ClassCastException rather
      // than yielding null.
      AppCompatImageView ivGroupLeftCall = rootView.findViewById(R.id.ivGroupLeftCall);
      if (ivGroupLeftCall == null) {
        break missingId;
      }

      missingId = "ivGroupMic";
      AppCompatImageView ivGroupMic = rootView.findViewById(R.id.ivGroupMic);
      if (ivGroupMic == null) {
        break missingId;
      }

      missingId = "ivGroupVolume";
      AppCompatImageView ivGroupVolume = rootView.findViewById(R.id.ivGroupVolume);
      if (ivGroupVolume == null) {
        break missingId;
      }

      missingId = "ivHideVoIPGroupCall";
      AppCompatImageView ivHideVoIPGroupCall = rootView.findViewById(R.id.ivHideVoIPGroupCall);
      if (ivHideVoIPGroupCall == null) {
        break missingId;
      }

      missingId = "ivVoIPChannelImage";
      ImageDisplayerView ivVoIPChannelImage = rootView.findViewById(R.id.ivVoIPChannelImage);
      if (ivVoIPChannelImage == null) {
        break missingId;
      }

      missingId = "rvVoIPParticipants";
      // The RecyclerView is only located here; no adapter or layout manager is set, so the caller
      // must configure it before items show.
      RecyclerView rvVoIPParticipants = rootView.findViewById(R.id.rvVoIPParticipants);
      if (rvVoIPParticipants == null) {
        break missingId;
      }

      missingId = "tvVoIPChannelName";
      AppCompatTextView tvVoIPChannelName = rootView.findViewById(R.id.tvVoIPChannelName);
      if (tvVoIPChannelName == null) {
        break missingId;
      }

      missingId = "tvVoIPChannelStatusTimer";
      AppCompatTextView tvVoIPChannelStatusTimer = rootView.findViewById(R.id.tvVoIPChannelStatusTimer);
      if (tvVoIPChannelStatusTimer == null) {
        break missingId;
      }

      missingId = "tvVoIPParticipantsCount";
      AppCompatTextView tvVoIPParticipantsCount = rootView.findViewById(R.id.tvVoIPParticipantsCount);
      if (tvVoIPParticipantsCount == null) {
        break missingId;
      }

      missingId = "vShadow";
      View vShadow = rootView.findViewById(R.id.vShadow);
      if (vShadow == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a MotionLayout; any other root view throws
      // ClassCastException here.
      return new FragmentGroupVoipBinding((MotionLayout) rootView, ivGroupLeftCall, ivGroupMic,
          ivGroupVolume, ivHideVoIPGroupCall, ivVoIPChannelImage, rvVoIPParticipants,
          tvVoIPChannelName, tvVoIPChannelStatusTimer, tvVoIPParticipantsCount, vShadow);
    }
    // Only the first missing view is reported. If both ivGroupMic and vShadow were absent, the
    // message ends in ivGroupMic, because the checks stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
