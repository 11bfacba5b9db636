/*
 * Exposes the item_pin_multimedia_message layout as one object: a ConstraintLayout root and five
 * custom pin-message views, one of them a MultimediaPinMessageView. Both inflate overloads inflate
 * the layout and delegate to bind; bind resolves each child by ID, stops at the first that is
 * absent by throwing NullPointerException with its ID name, and otherwise hands all five to the
 * private constructor.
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
import com.ralteno.featuremessagespin.presentation.view.MultimediaPinMessageView;
import com.ralteno.featuremessagespin.presentation.view.RoutePinMessageView;
import com.ralteno.featuremessagespin.presentation.view.TextPinMessageView;

public final class ItemPinMultimediaMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ForwardPinMessageView fmPinMultimediaForward;

  @NonNull
  public final HeaderPinMessageView hpMultimediaHeader;

  @NonNull
  public final MultimediaPinMessageView mvMultimediaView;

  @NonNull
  public final RoutePinMessageView rpMultimediaRouteToMessage;

  @NonNull
  public final TextPinMessageView tvPinMultimediaMessageText;

  /**
   * Kept private so every instance comes from bind and all five view fields are guaranteed
   * non-null.
   */
  private ItemPinMultimediaMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForwardPinMessageView fmPinMultimediaForward,
      @NonNull HeaderPinMessageView hpMultimediaHeader,
      @NonNull MultimediaPinMessageView mvMultimediaView,
      @NonNull RoutePinMessageView rpMultimediaRouteToMessage,
      @NonNull TextPinMessageView tvPinMultimediaMessageText) {
    this.rootView = rootView;
    this.fmPinMultimediaForward = fmPinMultimediaForward;
    this.hpMultimediaHeader = hpMultimediaHeader;
    this.mvMultimediaView = mvMultimediaView;
    this.rpMultimediaRouteToMessage = rpMultimediaRouteToMessage;
    this.tvPinMultimediaMessageText = tvPinMultimediaMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinMultimediaMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false, so the returned root is
    // standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinMultimediaMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is hard-coded to false so the inflater returns the inflated root rather
    // than the parent; the optional attach is done by addView below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_pin_multimedia_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinMultimediaMessageBinding bind(@NonNull View rootView) {
    String id;
    // Lookups run in a fixed order and id is reassigned before each one, so with both
    // mvMultimediaView and tvPinMultimediaMessageText missing, the break fires at mvMultimediaView
    // and only that ID appears in the exception message.
    missingId: {
      id = "fmPinMultimediaForward";
      ForwardPinMessageView fmPinMultimediaForward = rootView.findViewById(R.id.fmPinMultimediaForward);
      if (fmPinMultimediaForward == null) {
        break missingId;
      }

      id = "hpMultimediaHeader";
      HeaderPinMessageView hpMultimediaHeader = rootView.findViewById(R.id.hpMultimediaHeader);
      if (hpMultimediaHeader == null) {
        break missingId;
      }

      id = "mvMultimediaView";
      MultimediaPinMessageView mvMultimediaView = rootView.findViewById(R.id.mvMultimediaView);
      if (mvMultimediaView == null) {
        break missingId;
      }

      id = "rpMultimediaRouteToMessage";
      RoutePinMessageView rpMultimediaRouteToMessage = rootView.findViewById(R.id.rpMultimediaRouteToMessage);
      if (rpMultimediaRouteToMessage == null) {
        break missingId;
      }

      id = "tvPinMultimediaMessageText";
      TextPinMessageView tvPinMultimediaMessageText = rootView.findViewById(R.id.tvPinMultimediaMessageText);
      if (tvPinMultimediaMessageText == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's root element is a ConstraintLayout; another root
      // type throws ClassCastException.
      return new ItemPinMultimediaMessageBinding((ConstraintLayout) rootView,
          fmPinMultimediaForward, hpMultimediaHeader, mvMultimediaView, rpMultimediaRouteToMessage,
          tvPinMultimediaMessageText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
