/*
 * Gives typed access to the item_pin_media_message layout: its ConstraintLayout root plus five
 * custom views, including a MediaPinMessageView. Creation goes inflate, then bind, then the
 * private constructor; bind checks the children in the order the fields are declared and aborts on
 * the first absent one with a NullPointerException, so a caller never receives a binding with a
 * null view.
 */
package com.ralteno.featuremessagespin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralteno.featuremessagespin.R;
import com.ralteno.featuremessagespin.presentation.view.ForwardPinMessageView;
import com.ralteno.featuremessagespin.presentation.view.HeaderPinMessageView;
import com.ralteno.featuremessagespin.presentation.view.MediaPinMessageView;
import com.ralteno.featuremessagespin.presentation.view.RoutePinMessageView;
import com.ralteno.featuremessagespin.presentation.view.TextPinMessageView;

public final class ItemPinMediaMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ForwardPinMessageView fmPinMediaForward;

  @NonNull
  public final HeaderPinMessageView hpMediaHeader;

  @NonNull
  public final MediaPinMessageView mvMediaView;

  @NonNull
  public final RoutePinMessageView rpMediaRouteToMessage;

  @NonNull
  public final TextPinMessageView tvPinMediaMessageText;

  /**
   * Constructor is private; bind is the sole caller, and it passes each child only after a null
   * check.
   */
  private ItemPinMediaMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForwardPinMessageView fmPinMediaForward,
      @NonNull HeaderPinMessageView hpMediaHeader, @NonNull MediaPinMessageView mvMediaView,
      @NonNull RoutePinMessageView rpMediaRouteToMessage,
      @NonNull TextPinMessageView tvPinMediaMessageText) {
    this.rootView = rootView;
    this.fmPinMediaForward = fmPinMediaForward;
    this.hpMediaHeader = hpMediaHeader;
    this.mvMediaView = mvMediaView;
    this.rpMediaRouteToMessage = rpMediaRouteToMessage;
    this.tvPinMediaMessageText = tvPinMediaMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinMediaMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinMediaMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view explicitly means the method returns
    // the root itself, not the parent; calling with attachToParent true but a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_pin_media_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinMediaMessageBinding bind(@NonNull View rootView) {
    String id;
    // Example: if the layout lacks mvMediaView, the first two lookups succeed, id is set to
    // "mvMediaView", findViewById returns null and the break skips to the throw, giving "Missing
    // required view with ID: mvMediaView".
    missingId: {
      id = "fmPinMediaForward";
      ForwardPinMessageView fmPinMediaForward = rootView.findViewById(R.id.fmPinMediaForward);
      if (fmPinMediaForward == null) {
        break missingId;
      }

      id = "hpMediaHeader";
      HeaderPinMessageView hpMediaHeader = rootView.findViewById(R.id.hpMediaHeader);
      if (hpMediaHeader == null) {
        break missingId;
      }

      id = "mvMediaView";
      MediaPinMessageView mvMediaView = rootView.findViewById(R.id.mvMediaView);
      if (mvMediaView == null) {
        break missingId;
      }

      id = "rpMediaRouteToMessage";
      RoutePinMessageView rpMediaRouteToMessage = rootView.findViewById(R.id.rpMediaRouteToMessage);
      if (rpMediaRouteToMessage == null) {
        break missingId;
      }

      id = "tvPinMediaMessageText";
      TextPinMessageView tvPinMediaMessageText = rootView.findViewById(R.id.tvPinMediaMessageText);
      if (tvPinMediaMessageText == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemPinMediaMessageBinding((ConstraintLayout) rootView, fmPinMediaForward,
          hpMediaHeader, mvMediaView, rpMediaRouteToMessage, tvPinMediaMessageText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
