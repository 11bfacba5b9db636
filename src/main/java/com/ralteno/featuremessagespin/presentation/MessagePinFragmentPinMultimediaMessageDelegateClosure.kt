/*
 * Wires up one multimedia pinned-message list item. When it is invoked with an adapter-delegate
 * holder, it registers a bind block and then attaches tap callbacks to the item's child views. The
 * text, forward, media, header and route views are each looked up by id in the holder's container
 * view. Every callback object is built from this closure, so each one can reach the owning
 * fragment through the internal fragment property.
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

/**
 * Класс для биндинга сообщения с медиавложением
 *
 */

class MessagePinFragmentPinMultimediaMessageDelegateClosure(
    internal val fragment: MessagePinFragment
) : (AdapterDelegateLayoutContainerViewHolder<PinMultimediaMessageUIModel>) -> Unit {

    /**
     * This is called with a holder, and the listeners set here stay attached to its views across
     * every later rebind of that holder. The bind block is registered first, before any listener
     * is attached.
     */
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<PinMultimediaMessageUIModel>) {
        // The bind block receives the holder itself, not this closure, so it has no reference to
        // the fragment through this line.
        holder.bind(MessagePinFragmentPinMultimediaMessageDelegateClosure1x1(holder))

        // The same text view is looked up again for each of its five listeners: phone, email,
        // channel, link and member taps.
        holder.containerView.findViewById<TextPinMessageView>(R.id.tvPinMultimediaMessageText)
            .onPhoneListener = MessagePinFragmentPinMultimediaMessageDelegateClosure1x2(this)

        holder.containerView.findViewById<TextPinMessageView>(R.id.tvPinMultimediaMessageText)
            .onEmailListener = MessagePinFragmentPinMultimediaMessageDelegateClosure1x3(this)

        holder.containerView.findViewById<TextPinMessageView>(R.id.tvPinMultimediaMessageText)
            .onChannelListener = MessagePinFragmentPinMultimediaMessageDelegateClosure1x4(this)

        holder.containerView.findViewById<TextPinMessageView>(R.id.tvPinMultimediaMessageText)
            .onLinkListener = MessagePinFragmentPinMultimediaMessageDelegateClosure1x5(this)

        holder.containerView.findViewById<TextPinMessageView>(R.id.tvPinMultimediaMessageText)
            .onMemberListener = MessagePinFragmentPinMultimediaMessageDelegateClosure1x6(this)

        holder.containerView.findViewById<ForwardPinMessageView>(R.id.fmPinMultimediaForward)
            .onForwardUserListener = MessagePinFragmentPinMultimediaMessageDelegateClosure1x7(this)

        holder.containerView.findViewById<MultimediaPinMessageView>(R.id.mvMultimediaView)
            .onMultimediaClick = MessagePinFragmentPinMultimediaMessageDelegateClosure1x8(this)

        // The header view carries two callbacks, one for opening the author's profile and one for
        // unpinning the message.
        holder.containerView.findViewById<HeaderPinMessageView>(R.id.hpMultimediaHeader)
            .onOpenUserProfileListener = MessagePinFragmentPinMultimediaMessageDelegateClosure1x9(this)

        holder.containerView.findViewById<HeaderPinMessageView>(R.id.hpMultimediaHeader)
            .onUnpinMessageListener = MessagePinFragmentPinMultimediaMessageDelegateClosure1x10(this)

        // The route view's tap is the last listener attached, and its callback is also built from
        // this closure.
        holder.containerView.findViewById<RoutePinMessageView>(R.id.rpMultimediaRouteToMessage)
            .onGoToMessageClick = MessagePinFragmentPinMultimediaMessageDelegateClosure1x11(this)
    }
}
