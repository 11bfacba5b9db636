/*
 * Configures a view holder for a text pin-message row. Invoking it with the holder first registers
 * a bind callback built around that holder. It then attaches listener objects to the text,
 * forward, header and route views in the holder's layout. Each listener is given this object, and
 * its fragment field is how the listener reaches the fragment. The listeners are set once per
 * invoke, while item data flows through the bind callback, which the adapter-delegates library
 * runs on every bind.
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
 * fragment is public so the listener objects created in invoke can read it through their reference
 * to this closure.
 */
internal class MessagePinFragmentPinMessageTextDelegateClosure(
    val fragment: MessagePinFragment
) : (AdapterDelegateLayoutContainerViewHolder<PinMessageUIModel>) -> Unit {

    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<PinMessageUIModel>) {
        holder.bind(MessagePinFragmentPinMessageTextDelegateClosure1x1(holder))
        // Each view is looked up again for every listener. If the layout lacks one of these ids,
        // the property set throws a NullPointerException.
        holder.containerView.findViewById<TextPinMessageView>(R.id.tvPinMessageText)
            .onPhoneListener = MessagePinFragmentPinMessageTextDelegateClosure1x2(this)
        holder.containerView.findViewById<TextPinMessageView>(R.id.tvPinMessageText)
            .onEmailListener = MessagePinFragmentPinMessageTextDelegateClosure1x3(this)
        holder.containerView.findViewById<TextPinMessageView>(R.id.tvPinMessageText)
            .onChannelListener = MessagePinFragmentPinMessageTextDelegateClosure1x4(this)
        holder.containerView.findViewById<TextPinMessageView>(R.id.tvPinMessageText)
            .onLinkListener = MessagePinFragmentPinMessageTextDelegateClosure1x5(this)
        holder.containerView.findViewById<TextPinMessageView>(R.id.tvPinMessageText)
            .onMemberListener = MessagePinFragmentPinMessageTextDelegateClosure1x6(this)
        holder.containerView.findViewById<ForwardPinMessageView>(R.id.fmPinTextForward)
            .onForwardUserListener = MessagePinFragmentPinMessageTextDelegateClosure1x7(this)
        holder.containerView.findViewById<HeaderPinMessageView>(R.id.hpHeader)
            .onOpenUserProfileListener = MessagePinFragmentPinMessageTextDelegateClosure1x8(this)
        holder.containerView.findViewById<HeaderPinMessageView>(R.id.hpHeader)
            .onUnpinMessageListener = MessagePinFragmentPinMessageTextDelegateClosure1x9(this)
        holder.containerView.findViewById<RoutePinMessageView>(R.id.rpRouteToMessage)
            .onGoToMessageClick = MessagePinFragmentPinMessageTextDelegateClosure1x10(this)
    }
}
