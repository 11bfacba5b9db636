/*
 * Binds a pinned media row: each call casts the holder's current item to PinMediaMessageUIModel
 * and gives its header, text, route, media and forward sub-models to the matching child views.
 */
package com.ralteno.featuremessagespin.presentation

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.ralteno.featuremessagespin.R
import com.ralteno.featuremessagespin.presentation.model.messages.PinMediaMessageUIModel
import com.ralteno.featuremessagespin.presentation.view.ForwardPinMessageView
import com.ralteno.featuremessagespin.presentation.view.HeaderPinMessageView
import com.ralteno.featuremessagespin.presentation.view.MediaPinMessageView
import com.ralteno.featuremessagespin.presentation.view.RoutePinMessageView
import com.ralteno.featuremessagespin.presentation.view.TextPinMessageView

/**
 * Keeps only the holder, so every call reads holder.item at that moment and shows whichever item
 * is bound now.
 */
internal class MessagePinFragmentPinMediaMessageDelegateClosure1x1(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : (List<Any?>) -> Unit {
    /**
     * Payloads are ignored, so a partial update still rebinds all five views; the cast fails if
     * the item is not a PinMediaMessageUIModel.
     */
    override fun invoke(payloads: List<Any?>) {
        holder.containerView.findViewById<HeaderPinMessageView>(R.id.hpMediaHeader)
            .bindUI((holder.item as PinMediaMessageUIModel).pinHeaderUIModel)
        holder.containerView.findViewById<TextPinMessageView>(R.id.tvPinMediaMessageText)
            .bindUI((holder.item as PinMediaMessageUIModel).textUIModel)
        holder.containerView.findViewById<RoutePinMessageView>(R.id.rpMediaRouteToMessage)
            .bindUI((holder.item as PinMediaMessageUIModel).pinRouteUIModel)
        holder.containerView.findViewById<MediaPinMessageView>(R.id.mvMediaView)
            .bindUI((holder.item as PinMediaMessageUIModel).pinMediaUIModel)
        holder.containerView.findViewById<ForwardPinMessageView>(R.id.fmPinMediaForward)
            .bindUI((holder.item as PinMediaMessageUIModel).pinForwardUIModel)
    }
}
