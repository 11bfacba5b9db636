/*
 * Wraps the item_pin_text_message layout, a ConstraintLayout root holding four custom pin-message
 * views, and keeps a final reference to each child. Both inflate overloads funnel into bind, which
 * looks up every child by id before the private constructor runs, so a constructed instance never
 * holds a null field.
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
import com.ralteno.featuremessagespin.presentation.view.RoutePinMessageView;
import com.ralteno.featuremessagespin.presentation.view.TextPinMessageView;

public final class ItemPinTextMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ForwardPinMessageView fmPinTextForward;

  @NonNull
  public final HeaderPinMessageView hpHeader;

  @NonNull
  public final RoutePinMessageView rpRouteToMessage;

  @NonNull
  public final TextPinMessageView tvPinMessageText;

  private ItemPinTextMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForwardPinMessageView fmPinTextForward, @NonNull HeaderPinMessageView hpHeader,
      @NonNull RoutePinMessageView rpRouteToMessage, @NonNull TextPinMessageView tvPinMessageText) {
    this.rootView = rootView;
    this.fmPinTextForward = fmPinTextForward;
    this.hpHeader = hpHeader;
    this.rpRouteToMessage = rpRouteToMessage;
    this.tvPinMessageText = tvPinMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinTextMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores layout params declared on the layout's root and leaves
    // it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinTextMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root receives layout params from it. Attachment is always
    // deferred to the check below, so the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.item_pin_text_message, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinTextMessageBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The first failed lookup breaks out of this block and skips the rest, so only one id is
    // reported; with hpHeader absent the message is Missing required view with ID: hpHeader.
    missing: {
      id = R.id.fmPinTextForward;
      ForwardPinMessageView fmPinTextForward = rootView.findViewById(id);
      if (fmPinTextForward == null) {
        missingId = "fmPinTextForward";
        break missing;
      }

      id = R.id.hpHeader;
      HeaderPinMessageView hpHeader = rootView.findViewById(id);
      if (hpHeader == null) {
        missingId = "hpHeader";
        break missing;
      }

      id = R.id.rpRouteToMessage;
      RoutePinMessageView rpRouteToMessage = rootView.findViewById(id);
      if (rpRouteToMessage == null) {
        missingId = "rpRouteToMessage";
        break missing;
      }

      id = R.id.tvPinMessageText;
      TextPinMessageView tvPinMessageText = rootView.findViewById(id);
      if (tvPinMessageText == null) {
        missingId = "tvPinMessageText";
        break missing;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new ItemPinTextMessageBinding((ConstraintLayout) rootView, fmPinTextForward, hpHeader,
          rpRouteToMessage, tvPinMessageText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
