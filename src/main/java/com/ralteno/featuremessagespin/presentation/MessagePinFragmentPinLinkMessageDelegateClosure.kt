/*
 * Connects a pinned link message row to the screen's view model. When invoked with a row's view
 * holder, it registers the per-item bind step and attaches listeners to the row's text, forward,
 * header, link and route views. Every listener turns a view callback into a VmAction and passes it
 * to fragment.viewModel.forward.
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

/**
 * Holds the fragment so listeners can reach its viewModel; the separate handler classes receive
 * this closure, not the fragment itself.
 */
internal class MessagePinFragmentPinLinkMessageDelegateClosure(val fragment: MessagePinFragment) :
    Function1<AdapterDelegateLayoutContainerViewHolder<PinLinkMessageUIModel>, Unit> {
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<PinLinkMessageUIModel>) {
        // The holder stores this block and the adapter library runs it on each bind; the lambdas
        // below do not read the item.
        holder.bind(MessagePinFragmentPinLinkMessageDelegateClosure1x1(holder))
        // Each statement looks the view up by id again, and the text view gets five handlers in
        // all.
        holder.containerView.findViewById<TextPinMessageView>(R.id.tvPinLinkMessageText)
            .onPhoneListener = MessagePinFragmentPinLinkMessageDelegateClosure1x2(this)
        holder.containerView.findViewById<TextPinMessageView>(R.id.tvPinLinkMessageText)
            .onEmailListener = MessagePinFragmentPinLinkMessageDelegateClosure1x3(this)
        holder.containerView.findViewById<TextPinMessageView>(R.id.tvPinLinkMessageText)
            .onChannelListener = MessagePinFragmentPinLinkMessageDelegateClosure1x4(this)
        holder.containerView.findViewById<TextPinMessageView>(R.id.tvPinLinkMessageText)
            .onLinkListener = {
                fragment.viewModel.forward(VmAction.ClickLink(it))
            }
        // Member taps in the text, the forward label and the header all become the same
        // ClickMember action, so the tap's source is not passed on.
        holder.containerView.findViewById<TextPinMessageView>(R.id.tvPinLinkMessageText)
            .onMemberListener = {
                fragment.viewModel.forward(VmAction.ClickMember(it))
            }
        holder.containerView.findViewById<ForwardPinMessageView>(R.id.fmPinLinkForward)
            .onForwardUserListener = {
                fragment.viewModel.forward(VmAction.ClickMember(it))
            }
        holder.containerView.findViewById<HeaderPinMessageView>(R.id.hpLinkHeader)
            .onOpenUserProfileListener = {
                fragment.viewModel.forward(VmAction.ClickMember(it))
            }
        // Both Long values go to UnpinMessage in the order the header supplies them.
        holder.containerView.findViewById<HeaderPinMessageView>(R.id.hpLinkHeader)
            .onUnpinMessageListener = { first: Long, second: Long ->
                fragment.viewModel.forward(VmAction.UnpinMessage(first, second))
            }
        holder.containerView.findViewById<LinkPinMessageView>(R.id.lpLinkMessage)
            .onLinkClick = MessagePinFragmentPinLinkMessageDelegateClosure1x10(this)
        holder.containerView.findViewById<RoutePinMessageView>(R.id.rpLinkRouteToMessage)
            .onGoToMessageClick = MessagePinFragmentPinLinkMessageDelegateClosure1x11(this)
    }
}
