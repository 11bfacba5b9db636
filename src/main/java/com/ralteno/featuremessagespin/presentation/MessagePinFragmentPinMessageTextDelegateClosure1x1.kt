/*
 * Binds a plain-text pinned message row by pushing the four sub-models of the holder's current
 * PinMessageUIModel into the header, text, route and forward views.
 */
package com.ralteno.featuremessagespin.presentation

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.ralteno.featuremessagespin.R
import com.ralteno.featuremessagespin.presentation.model.messages.PinMessageUIModel
import com.ralteno.featuremessagespin.presentation.view.ForwardPinMessageView
import com.ralteno.featuremessagespin.presentation.view.HeaderPinMessageView
import com.ralteno.featuremessagespin.presentation.view.RoutePinMessageView
import com.ralteno.featuremessagespin.presentation.view.TextPinMessageView

/**
 * The holder is star-projected, so each read of item needs a cast. These casts throw
 * ClassCastException if the holder carries any other item type.
 */
internal class MessagePinFragmentPinMessageTextDelegateClosure1x1(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : Function1<List<Any>, Unit> {

    /**
     * The payload list in it is ignored. Every bind, partial or full, therefore refreshes all four
     * views from holder.item as read at call time.
     */
    override fun invoke(it: List<Any>) {
        holder.containerView.findViewById<HeaderPinMessageView>(R.id.hpHeader)
            .bindUI((holder.item as PinMessageUIModel).pinHeaderUIModel)
        holder.containerView.findViewById<TextPinMessageView>(R.id.tvPinMessageText)
            .bindUI((holder.item as PinMessageUIModel).textUIModel)
        holder.containerView.findViewById<RoutePinMessageView>(R.id.rpRouteToMessage)
            .bindUI((holder.item as PinMessageUIModel).pinRouteUIModel)
        holder.containerView.findViewById<ForwardPinMessageView>(R.id.fmPinTextForward)
            .bindUI((holder.item as PinMessageUIModel).pinForwardUIModel)
    }

}
