/*
 * Binds one pinned-file row: it casts the holder's current item to PinFileMessageUIModel and
 * passes each of its sub-models to the matching view. These are the header, file panel, text,
 * route-to-message and forward views. Because the payload list is ignored, every call rebinds the
 * whole row.
 */
package com.ralteno.featuremessagespin.presentation

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.ralteno.featuremessagespin.presentation.model.messages.PinFileMessageUIModel
import kotlinx.android.synthetic.main.item_pin_file_message.*

internal class MessagePinFragmentPinFileMessageDelegateClosure1x1(
    private val holder: AdapterDelegateLayoutContainerViewHolder<*>
) : (List<Any>) -> Unit {

    // The file delegate only accepts PinFileMessageUIModel items, so the repeated casts on
    // holder.item hold for every call.
    override fun invoke(payloads: List<Any>) {
        holder
            .hpFileHeader
            .bindUI((holder.item as PinFileMessageUIModel).pinHeaderUIModel)

        holder
            .fpFileMessage
            .bindUI((holder.item as PinFileMessageUIModel).pinFileUIModel)

        holder
            .tvPinFileMessageText
            .bindUI((holder.item as PinFileMessageUIModel).textUIModel)

        holder
            .rpFileRouteToMessage
            .bindUI((holder.item as PinFileMessageUIModel).pinRouteUIModel)

        holder
            .fmPinFileForward
            .bindUI((holder.item as PinFileMessageUIModel).pinForwardUIModel)
    }
}
