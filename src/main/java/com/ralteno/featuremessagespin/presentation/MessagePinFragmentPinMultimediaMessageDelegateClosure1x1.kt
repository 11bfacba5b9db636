/*
 * Binds one multimedia pin-message item to its row. On each bind it casts the holder's current
 * item to PinMultimediaMessageUIModel and hands five of its sub-models to the header, text, route,
 * multimedia and forward views.
 */
package com.ralteno.featuremessagespin.presentation

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.ralteno.featuremessagespin.R
import com.ralteno.featuremessagespin.presentation.model.messages.PinMultimediaMessageUIModel
import com.ralteno.featuremessagespin.presentation.view.ForwardPinMessageView
import com.ralteno.featuremessagespin.presentation.view.HeaderPinMessageView
import com.ralteno.featuremessagespin.presentation.view.MultimediaPinMessageView
import com.ralteno.featuremessagespin.presentation.view.RoutePinMessageView
import com.ralteno.featuremessagespin.presentation.view.TextPinMessageView

internal class MessagePinFragmentPinMultimediaMessageDelegateClosure1x1(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : (List<Any>) -> Unit {

    /**
     * payloads is not read, so a partial-update bind still rebinds all five views from the full
     * item.
     */
    override fun invoke(payloads: List<Any>) {
        // The holder is star-projected, so item needs a cast, repeated for each view. The cast
        // throws ClassCastException if the item is of any other type.
        holder.containerView.findViewById<HeaderPinMessageView>(R.id.hpMultimediaHeader)
            .bindUI((holder.item as PinMultimediaMessageUIModel).pinHeaderUIModel)
        holder.containerView.findViewById<TextPinMessageView>(R.id.tvPinMultimediaMessageText)
            .bindUI((holder.item as PinMultimediaMessageUIModel).textUIModel)
        holder.containerView.findViewById<RoutePinMessageView>(R.id.rpMultimediaRouteToMessage)
            .bindUI((holder.item as PinMultimediaMessageUIModel).pinRouteUIModel)
        holder.containerView.findViewById<MultimediaPinMessageView>(R.id.mvMultimediaView)
            .bindUI((holder.item as PinMultimediaMessageUIModel).pinMultimediaUIModel)
        holder.containerView.findViewById<ForwardPinMessageView>(R.id.fmPinMultimediaForward)
            .bindUI((holder.item as PinMultimediaMessageUIModel).pinForwardUIModel)
    }
}
