/*
 * Handles a route click by packing the four ids, in the same order, into
 * VmAction.ClickGoToMessage. It sends that action to the view model of the fragment held by the
 * enclosing closure.
 */
package com.ralteno.featuremessagespin.presentation

internal class MessagePinFragmentPinFileMessageDelegateClosure1x11(
    private val closure: MessagePinFragmentPinFileMessageDelegateClosure
) : (Long, Long, Long, Long) -> Unit {

    override fun invoke(messageId: Long, forwardUserId: Long, mentionId: Long, channelId: Long) {
        closure.fragment.viewModel.forward(
            VmAction.ClickGoToMessage(
                messageId,
                forwardUserId,
                mentionId,
                channelId
            )
        )
    }
}
