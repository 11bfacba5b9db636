/*
 * Turns an unpin callback carrying a chat id and a message id into an UnpinMessage action sent to
 * the fragment's view model.
 */
package com.ralteno.featuremessagespin.presentation

internal class MessagePinFragmentPinMultimediaMessageDelegateClosure1x10(
    private val outer: MessagePinFragmentPinMultimediaMessageDelegateClosure
) : (Long, Long) -> Unit {

    override fun invoke(chatId: Long, messageId: Long) {
        outer.fragment.viewModel.forward(VmAction.UnpinMessage(chatId, messageId))
    }
}
