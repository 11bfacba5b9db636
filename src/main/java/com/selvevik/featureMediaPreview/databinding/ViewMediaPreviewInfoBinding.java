/*
 * Binds a layout with a LinearLayout root and seventeen named children: image buttons and views,
 * nested LinearLayouts, text views, plain Views and a VideoPlayerControlView. Every child field is
 * final and non-null once a binding exists, because bind resolves all seventeen ids in a fixed
 * order before calling the constructor and throws on the first one absent. Callers inflate the
 * layout or bind an existing tree, read the fields, and use getRoot for the LinearLayout that
 * holds them all.
 */
package com.selvevik.featureMediaPreview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.selvevik.featureMediaPreview.R;
import com.selvevik.featureMediaPreview.presentation.view.VideoPlayerControlView;
import com.selvevik.shareui.views.WrapWidthTextView;

public final class ViewMediaPreviewInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatImageButton, so the element with this id must be that class or a subclass,
   * or bind throws ClassCastException at the lookup's assignment.
   */
  @NonNull
  public final AppCompatImageButton ibNavBack;

  @NonNull
  public final AppCompatImageView ivDots;

  @NonNull
  public final AppCompatImageView ivForward;

  @NonNull
  public final LinearLayout llBottomBar;

  @NonNull
  public final LinearLayout llBottomInfo;

  @NonNull
  public final LinearLayout llCommentBottomSheetBehavior;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final WrapWidthTextView tvComment;

  @NonNull
  public final TextView tvMessageDate;

  @NonNull
  public final TextView tvSenderName;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Held as plain View, so only View methods are available on this and the next three fields
   * without a cast.
   */
  @NonNull
  public final View vCommentBottomPadding;

  @NonNull
  public final View vCommentHandler;

  @NonNull
  public final View vNavigationBar;

  @NonNull
  public final View vStatusBar;

  @NonNull
  public final VideoPlayerControlView vVideoPlayerControl;

  /**
   * Private, so instances come only from bind, which guarantees every argument was found; argument
   * order matches the field declarations.
   */
  private ViewMediaPreviewInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton ibNavBack, @NonNull AppCompatImageView ivDots,
      @NonNull AppCompatImageView ivForward, @NonNull LinearLayout llBottomBar,
      @NonNull LinearLayout llBottomInfo, @NonNull LinearLayout llCommentBottomSheetBehavior,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llTopBar,
      @NonNull WrapWidthTextView tvComment, @NonNull TextView tvMessageDate,
      @NonNull TextView tvSenderName, @NonNull AppCompatTextView tvTitle,
      @NonNull View vCommentBottomPadding, @NonNull View vCommentHandler,
      @NonNull View vNavigationBar, @NonNull View vStatusBar,
      @NonNull VideoPlayerControlView vVideoPlayerControl) {
    // Plain assignments only; binding changes nothing in the view tree itself.
    this.rootView = rootView;
    this.ibNavBack = ibNavBack;
    this.ivDots = ivDots;
    this.ivForward = ivForward;
    this.llBottomBar = llBottomBar;
    this.llBottomInfo = llBottomInfo;
    this.llCommentBottomSheetBehavior = llCommentBottomSheetBehavior;
    this.llContainer = llContainer;
    this.llTopBar = llTopBar;
    this.tvComment = tvComment;
    this.tvMessageDate = tvMessageDate;
    this.tvSenderName = tvSenderName;
    this.tvTitle = tvTitle;
    this.vCommentBottomPadding = vCommentBottomPadding;
    this.vCommentHandler = vCommentHandler;
    this.vNavigationBar = vNavigationBar;
    this.vStatusBar = vStatusBar;
    this.vVideoPlayerControl = vVideoPlayerControl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaPreviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the LinearLayout root gets no LayoutParams from its layout_* attributes
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaPreviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams; the tree is attached in the next step when
    // requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_media_preview_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaPreviewInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id name so the exception reports the first missing view.
    String missingId;
    // The label lets any failed lookup jump straight to the throw below; the block cannot end
    // normally because its last statement returns.
    missingId: {
      missingId = "ibNavBack";
      // The assignment casts the found view to the declared type, so an element of a different
      // class throws ClassCastException here rather than NullPointerException.
      AppCompatImageButton ibNavBack = rootView.findViewById(R.id.ibNavBack);
      if (ibNavBack == null) {
        break missingId;
      }

      missingId = "ivDots";
      AppCompatImageView ivDots = rootView.findViewById(R.id.ivDots);
      if (ivDots == null) {
        break missingId;
      }

      missingId = "ivForward";
      AppCompatImageView ivForward = rootView.findViewById(R.id.ivForward);
      if (ivForward == null) {
        break missingId;
      }

      missingId = "llBottomBar";
      LinearLayout llBottomBar = rootView.findViewById(R.id.llBottomBar);
      if (llBottomBar == null) {
        break missingId;
      }

      missingId = "llBottomInfo";
      LinearLayout llBottomInfo = rootView.findViewById(R.id.llBottomInfo);
      if (llBottomInfo == null) {
        break missingId;
      }

      missingId = "llCommentBottomSheetBehavior";
      LinearLayout llCommentBottomSheetBehavior =
          rootView.findViewById(R.id.llCommentBottomSheetBehavior);
      if (llCommentBottomSheetBehavior == null) {
        break missingId;
      }

      missingId = "llContainer";
      LinearLayout llContainer = rootView.findViewById(R.id.llContainer);
      if (llContainer == null) {
        break missingId;
      }

      // Lookup order follows the alphabetical field list, which decides which id is reported when
      // several are missing: if both llTopBar and tvTitle are absent, only llTopBar appears.
      missingId = "llTopBar";
      LinearLayout llTopBar = rootView.findViewById(R.id.llTopBar);
      if (llTopBar == null) {
        break missingId;
      }

      missingId = "tvComment";
      WrapWidthTextView tvComment = rootView.findViewById(R.id.tvComment);
      if (tvComment == null) {
        break missingId;
      }

      missingId = "tvMessageDate";
      TextView tvMessageDate = rootView.findViewById(R.id.tvMessageDate);
      if (tvMessageDate == null) {
        break missingId;
      }

      missingId = "tvSenderName";
      TextView tvSenderName = rootView.findViewById(R.id.tvSenderName);
      if (tvSenderName == null) {
        break missingId;
      }

      missingId = "tvTitle";
      AppCompatTextView tvTitle = rootView.findViewById(R.id.tvTitle);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "vCommentBottomPadding";
      View vCommentBottomPadding = rootView.findViewById(R.id.vCommentBottomPadding);
      if (vCommentBottomPadding == null) {
        break missingId;
      }

      missingId = "vCommentHandler";
      View vCommentHandler = rootView.findViewById(R.id.vCommentHandler);
      if (vCommentHandler == null) {
        break missingId;
      }

      missingId = "vNavigationBar";
      View vNavigationBar = rootView.findViewById(R.id.vNavigationBar);
      if (vNavigationBar == null) {
        break missingId;
      }

      missingId = "vStatusBar";
      View vStatusBar = rootView.findViewById(R.id.vStatusBar);
      if (vStatusBar == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all seventeen ids were present
      // under rootView.
      missingId = "vVideoPlayerControl";
      VideoPlayerControlView vVideoPlayerControl = rootView.findViewById(R.id.vVideoPlayerControl);
      if (vVideoPlayerControl == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ViewMediaPreviewInfoBinding((LinearLayout) rootView, ibNavBack, ivDots, ivForward,
          llBottomBar, llBottomInfo, llCommentBottomSheetBehavior, llContainer, llTopBar, tvComment,
          tvMessageDate, tvSenderName, tvTitle, vCommentBottomPadding, vCommentHandler,
          vNavigationBar, vStatusBar, vVideoPlayerControl);
    }
    // The message is the fixed prefix plus the recorded id; for example, a missing vStatusBar
    // yields one ending in vStatusBar.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
