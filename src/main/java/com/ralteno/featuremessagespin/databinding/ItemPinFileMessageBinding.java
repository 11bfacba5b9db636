/*
 * Wraps the item_pin_file_message layout: a ConstraintLayout root and five custom pin-message
 * child views exposed as final fields. Both inflate overloads finish in bind, which finds every
 * child by ID and only then hands them to the private constructor; if any is absent it throws a
 * NullPointerException naming that view instead of returning a partly filled binding.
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
import com.ralteno.featuremessagespin.presentation.view.FilePinMessageView;
import com.ralteno.featuremessagespin.presentation.view.ForwardPinMessageView;
import com.ralteno.featuremessagespin.presentation.view.HeaderPinMessageView;
import com.ralteno.featuremessagespin.presentation.view.RoutePinMessageView;
import com.ralteno.featuremessagespin.presentation.view.TextPinMessageView;

public final class ItemPinFileMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ForwardPinMessageView fmPinFileForward;

  @NonNull
  public final FilePinMessageView fpFileMessage;

  @NonNull
  public final HeaderPinMessageView hpFileHeader;

  @NonNull
  public final RoutePinMessageView rpFileRouteToMessage;

  @NonNull
  public final TextPinMessageView tvPinFileMessageText;

  /**
   * Private so that instances come only from bind, which guarantees every field is non-null.
   */
  private ItemPinFileMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForwardPinMessageView fmPinFileForward,
      @NonNull FilePinMessageView fpFileMessage, @NonNull HeaderPinMessageView hpFileHeader,
      @NonNull RoutePinMessageView rpFileRouteToMessage,
      @NonNull TextPinMessageView tvPinFileMessageText) {
    this.rootView = rootView;
    this.fmPinFileForward = fmPinFileForward;
    this.fpFileMessage = fpFileMessage;
    this.hpFileHeader = hpFileHeader;
    this.rpFileRouteToMessage = rpFileRouteToMessage;
    this.tvPinFileMessageText = tvPinFileMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinFileMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinFileMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to inflate; the root is added by hand below, which throws
    // NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_pin_file_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinFileMessageBinding bind(@NonNull View rootView) {
    String id;
    // Setting id before each lookup means that after a break, id names the missing view; checks
    // run in the order fmPinFileForward, fpFileMessage, hpFileHeader, rpFileRouteToMessage,
    // tvPinFileMessageText, so with both hpFileHeader and tvPinFileMessageText absent the message
    // reports hpFileHeader.
    missingId: {
      id = "fmPinFileForward";
      ForwardPinMessageView fmPinFileForward = rootView.findViewById(R.id.fmPinFileForward);
      if (fmPinFileForward == null) {
        break missingId;
      }

      id = "fpFileMessage";
      FilePinMessageView fpFileMessage = rootView.findViewById(R.id.fpFileMessage);
      if (fpFileMessage == null) {
        break missingId;
      }

      id = "hpFileHeader";
      HeaderPinMessageView hpFileHeader = rootView.findViewById(R.id.hpFileHeader);
      if (hpFileHeader == null) {
        break missingId;
      }

      id = "rpFileRouteToMessage";
      RoutePinMessageView rpFileRouteToMessage = rootView.findViewById(R.id.rpFileRouteToMessage);
      if (rpFileRouteToMessage == null) {
        break missingId;
      }

      id = "tvPinFileMessageText";
      TextPinMessageView tvPinFileMessageText = rootView.findViewById(R.id.tvPinFileMessageText);
      if (tvPinFileMessageText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ItemPinFileMessageBinding((ConstraintLayout) rootView, fmPinFileForward,
          fpFileMessage, hpFileHeader, rpFileRouteToMessage, tvPinFileMessageText);
    }
    // Reached only through a break, e.g. "Missing required view with ID: fpFileMessage" when that
    // child is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
