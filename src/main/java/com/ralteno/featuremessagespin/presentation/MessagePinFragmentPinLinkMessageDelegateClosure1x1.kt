/*
 * Binds a pinned link message row: on each call it reads the holder's current item, casts it to
 * PinLinkMessageUIModel and hands each sub-model to its view's bindUI. Payloads are ignored, so a
 * partial rebind still refreshes all five views.
 */
package com.ralteno.featuremessagespin.presentation

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.ralteno.featuremessagespin.R
import com.ralteno.featuremessagespin.presentation.model.messages.PinLinkMessageUIModel
import com.ralteno.featuremessagespin.presentation.view.ForwardPinMessageView
import com.ralteno.featuremessagespin.presentation.view.HeaderPinMessageView
import com.ralteno.featuremessagespin.presentation.view.LinkPinMessageView
import com.ralteno.featuremessagespin.presentation.view.RoutePinMessageView
import com.ralteno.featuremessagespin.presentation.view.TextPinMessageView

internal class MessagePinFragmentPinLinkMessageDelegateClosure1x1(private val holder: AdapterDelegateLayoutContainerViewHolder<*>) :
        Function1<List<Any>, Unit> {
    override fun invoke(payloads: List<Any>) {
        // The cast throws for any other item type, so this relies on the delegate only receiving
        // PinLinkMessageUIModel items. The layout must also contain all five ids, since a missing
        // one yields null here.
        holder.containerView.findViewById<HeaderPinMessageView>(R.id.hpLinkHeader).bindUI(
                (holder.item as PinLinkMessageUIModel).pinHeaderUIModel
        )

        holder.containerView.findViewById<LinkPinMessageView>(R.id.lpLinkMessage).bindUI(
            (holder.item as PinLinkMessageUIModel).pinLinkUIModel
        )

        holder.containerView.findViewById<TextPinMessageView>(R.id.tvPinLinkMessageText).bindUI(
                (holder.item as PinLinkMessageUIModel).textUIModel
        )

        holder.containerView.findViewById<RoutePinMessageView>(R.id.rpLinkRouteToMessage).bindUI(
                (holder.item as PinLinkMessageUIModel).pinRouteUIModel
        )

        holder.containerView.findViewById<ForwardPinMessageView>(R.id.fmPinLinkForward).bindUI(
                (holder.item as PinLinkMessageUIModel).pinForwardUIModel
        )
    }
}
