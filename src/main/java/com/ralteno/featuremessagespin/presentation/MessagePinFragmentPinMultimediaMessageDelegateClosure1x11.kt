/*
 * Turns a go-to-message callback with four ids into a ClickGoToMessage action for the fragment's
 * view model.
 */
package com.ralteno.featuremessagespin.presentation

internal class MessagePinFragmentPinMultimediaMessageDelegateClosure1x11(
    private val outer: MessagePinFragmentPinMultimediaMessageDelegateClosure
) : (Long, Long, Long, Long) -> Unit {

    override fun invoke(
        chatId: Long,
        messageId: Long,
        firstId: Long,
        secondId: Long
    ) {
        // The four ids are passed by position, in the order they were received.
        outer.fragment.viewModel.forward(
            VmAction.ClickGoToMessage(
                chatId,
                messageId,
                firstId,
                secondId
            )
        )
    }
}
