/*
 * Wires one recycled row for a pinned media message, turning taps on its subviews into VmAction
 * values sent through the fragment's viewModel.forward. invoke runs once per created view holder
 * and hands the per-bind work to the holder's bind block. It then attaches callbacks to the row's
 * text, forward, media, header and route views. The row keeps no state of its own. The helper
 * closures receive this instance, whose public fragment field gives them the view model.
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

internal class MessagePinFragmentPinMediaMessageDelegateClosure(
    val fragment: MessagePinFragment
) : Function1<AdapterDelegateLayoutContainerViewHolder<PinMediaMessageUIModel>, Unit> {

    /**
     * Listeners are set here rather than in the bind block, so they attach once per holder. They
     * take their values from the view callback's arguments, not from whichever item is bound
     * later.
     */
    override fun invoke(holder: AdapterDelegateLayoutContainerViewHolder<PinMediaMessageUIModel>) {
        holder.bind(MessagePinFragmentPinMediaMessageDelegateClosure1x1(holder))
        // The five text callbacks below all target the same TextPinMessageView, which is looked up
        // by id for each assignment.
        holder.containerView.findViewById<TextPinMessageView>(R.id.tvPinMediaMessageText)
            .onPhoneListener = MessagePinFragmentPinMediaMessageDelegateClosure1x2(this)
        holder.containerView.findViewById<TextPinMessageView>(R.id.tvPinMediaMessageText)
            .onEmailListener = MessagePinFragmentPinMediaMessageDelegateClosure1x3(
                    this
                )
        holder.containerView.findViewById<TextPinMessageView>(R.id.tvPinMediaMessageText)
            .onChannelListener = MessagePinFragmentPinMediaMessageDelegateClosure1x4(this)
        holder.containerView.findViewById<TextPinMessageView>(R.id.tvPinMediaMessageText)
            .onLinkListener = MessagePinFragmentPinMediaMessageDelegateClosure1x5(
                    this
                )
        holder.containerView.findViewById<TextPinMessageView>(R.id.tvPinMediaMessageText)
            .onMemberListener = MessagePinFragmentPinMediaMessageDelegateClosure1x6(
                    this
                )
        holder.containerView.findViewById<ForwardPinMessageView>(R.id.fmPinMediaForward)
            .onForwardUserListener = MessagePinFragmentPinMediaMessageDelegateClosure1x7(
                    this
                )
        // These inline lambdas pass the view's argument through unchanged. A media tap becomes
        // ClickMedia, and a profile tap in the header becomes ClickMember.
        holder.containerView.findViewById<MediaPinMessageView>(R.id.mvMediaView)
            .onMediaClick = {
                fragment.viewModel.forward(
                    VmAction.ClickMedia(
                        it
                    )
                )
            }
        holder.containerView.findViewById<HeaderPinMessageView>(R.id.hpMediaHeader)
            .onOpenUserProfileListener = {
                fragment.viewModel.forward(
                    VmAction.ClickMember(
                        it
                    )
                )
            }
        holder.containerView.findViewById<HeaderPinMessageView>(R.id.hpMediaHeader)
            .onUnpinMessageListener = MessagePinFragmentPinMediaMessageDelegateClosure1x10(
                    this
                )
        holder.containerView.findViewById<RoutePinMessageView>(R.id.rpMediaRouteToMessage)
            .onGoToMessageClick = MessagePinFragmentPinMediaMessageDelegateClosure1x11(
                    this
                )
    }

}
