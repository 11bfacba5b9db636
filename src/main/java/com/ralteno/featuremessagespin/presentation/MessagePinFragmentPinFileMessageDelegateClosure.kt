/*
 * Wires one pinned file message row: it registers a bind callback for the holder, then attaches
 * click listeners to the text, forward, header, file and route subviews. Each listener keeps a
 * reference to this closure and reads fragment.viewModel only when tapped, then forwards a
 * VmAction, so the view model is not touched while the listeners are set up. Listeners are
 * attached once here, while the bind callback can run again for each item shown in the holder.
 */
package com.ralteno.featuremessagespin.presentation

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder
import com.ralteno.featuremessagespin.R
import com.ralteno.featuremessagespin.presentation.model.messages.PinFileMessageUIModel
import com.ralteno.featuremessagespin.presentation.view.FilePinMessageView
import com.ralteno.featuremessagespin.presentation.view.ForwardPinMessageView
import com.ralteno.featuremessagespin.presentation.view.HeaderPinMessageView
import com.ralteno.featuremessagespin.presentation.view.RoutePinMessageView
import com.ralteno.featuremessagespin.presentation.view.TextPinMessageView

internal class MessagePinFragmentPinFileMessageDelegateClosure(val fragment: MessagePinFragment) :
        Function1<AdapterDelegateLayoutContainerViewHolder<PinFileMessageUIModel>, Unit>
{

    override fun invoke(helper: AdapterDelegateLayoutContainerViewHolder<PinFileMessageUIModel>)= helper.run {

        // The bind callback is given this holder, so it can read whichever item is bound at the
        // moment it is called.
        bind(MessagePinFragmentPinFileMessageDelegateClosure1x1(this))

        containerView.findViewById<TextPinMessageView>(R.id.tvPinFileMessageText).apply {
            onPhoneListener = PinFilePhoneClick(this@MessagePinFragmentPinFileMessageDelegateClosure)
            onEmailListener = PinFileEmailClick(this@MessagePinFragmentPinFileMessageDelegateClosure)
            onChannelListener = PinFileChannelClick(this@MessagePinFragmentPinFileMessageDelegateClosure)
            onLinkListener = PinFileLinkClick(this@MessagePinFragmentPinFileMessageDelegateClosure)
            onMemberListener = PinFileMemberClick(this@MessagePinFragmentPinFileMessageDelegateClosure)
        }

        containerView.findViewById<ForwardPinMessageView>(R.id.fmPinFileForward).apply {
            onForwardUserListener = PinFileForwardUserClick(this@MessagePinFragmentPinFileMessageDelegateClosure)
        }

        containerView.findViewById<HeaderPinMessageView>(R.id.hpFileHeader).apply {
            onOpenUserProfileListener = PinFileOpenProfileClick(this@MessagePinFragmentPinFileMessageDelegateClosure)
            onUnpinMessageListener = PinFileUnpinClick(this@MessagePinFragmentPinFileMessageDelegateClosure)
        }

        containerView.findViewById<FilePinMessageView>(R.id.fpFileMessage).apply {
            // Unlike the other listeners, the file click handler gets no reference to this
            // closure, so it cannot reach the fragment through it.
            onFileClick = MessagePinFragmentPinFileMessageDelegateClosure1x10
        }

        containerView.findViewById<RoutePinMessageView>(R.id.rpFileRouteToMessage).apply {
            onGoToMessageClick = MessagePinFragmentPinFileMessageDelegateClosure1x11(this@MessagePinFragmentPinFileMessageDelegateClosure)
        }

        // Needed because the last apply would otherwise make run return a RoutePinMessageView
        // instead of the Unit the override declares.
        Unit
    }
}
