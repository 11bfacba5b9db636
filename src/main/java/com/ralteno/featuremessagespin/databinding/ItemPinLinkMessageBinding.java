/*
 * Binds the item_pin_link_message layout, exposing its ConstraintLayout root and five custom
 * pin-message views, among them a LinkPinMessageView, as public final fields. inflate always
 * routes through bind, which resolves the children one by one by ID and constructs the binding
 * only when none is missing; a missing child ends the lookup at once with a NullPointerException
 * carrying its ID name.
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
import com.ralteno.featuremessagespin.presentation.view.LinkPinMessageView;
import com.ralteno.featuremessagespin.presentation.view.RoutePinMessageView;
import com.ralteno.featuremessagespin.presentation.view.TextPinMessageView;

public final class ItemPinLinkMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ForwardPinMessageView fmPinLinkForward;

  @NonNull
  public final HeaderPinMessageView hpLinkHeader;

  @NonNull
  public final LinkPinMessageView lpLinkMessage;

  @NonNull
  public final RoutePinMessageView rpLinkRouteToMessage;

  @NonNull
  public final TextPinMessageView tvPinLinkMessageText;

  private ItemPinLinkMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ForwardPinMessageView fmPinLinkForward,
      @NonNull HeaderPinMessageView hpLinkHeader, @NonNull LinkPinMessageView lpLinkMessage,
      @NonNull RoutePinMessageView rpLinkRouteToMessage,
      @NonNull TextPinMessageView tvPinLinkMessageText) {
    this.rootView = rootView;
    this.fmPinLinkForward = fmPinLinkForward;
    this.hpLinkHeader = hpLinkHeader;
    this.lpLinkMessage = lpLinkMessage;
    this.rpLinkRouteToMessage = rpLinkRouteToMessage;
    this.tvPinLinkMessageText = tvPinLinkMessageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPinLinkMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPinLinkMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for layout params but never attached by the inflater;
    // attaching happens in the next step, so attachToParent true with a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_pin_link_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPinLinkMessageBinding bind(@NonNull View rootView) {
    String id;
    // The labeled block lets any failed lookup jump straight to the throw below; id is updated
    // before each findViewById so it always holds the name of the view being looked for when the
    // jump happens.
    missingId: {
      id = "fmPinLinkForward";
      ForwardPinMessageView fmPinLinkForward = rootView.findViewById(R.id.fmPinLinkForward);
      if (fmPinLinkForward == null) {
        break missingId;
      }

      id = "hpLinkHeader";
      HeaderPinMessageView hpLinkHeader = rootView.findViewById(R.id.hpLinkHeader);
      if (hpLinkHeader == null) {
        break missingId;
      }

      id = "lpLinkMessage";
      LinkPinMessageView lpLinkMessage = rootView.findViewById(R.id.lpLinkMessage);
      if (lpLinkMessage == null) {
        break missingId;
      }

      id = "rpLinkRouteToMessage";
      RoutePinMessageView rpLinkRouteToMessage = rootView.findViewById(R.id.rpLinkRouteToMessage);
      if (rpLinkRouteToMessage == null) {
        break missingId;
      }

      id = "tvPinLinkMessageText";
      TextPinMessageView tvPinLinkMessageText = rootView.findViewById(R.id.tvPinLinkMessageText);
      if (tvPinLinkMessageText == null) {
        break missingId;
      }

      // Cast to ConstraintLayout, so bind must receive the root of this layout, not a child or
      // another view type.
      return new ItemPinLinkMessageBinding((ConstraintLayout) rootView, fmPinLinkForward,
          hpLinkHeader, lpLinkMessage, rpLinkRouteToMessage, tvPinLinkMessageText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
