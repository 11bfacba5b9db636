/*
 * Sends UnpinMessage to the view model with the tapped header's chat id and message id, in that
 * order.
 */
package com.ralteno.featuremessagespin.presentation

internal class PinFileUnpinClick(private val delegate: MessagePinFragmentPinFileMessageDelegateClosure) :
        Function2<Long, Long, Unit> {

    override fun invoke(chatId: Long, messageId: Long) = run {

        delegate.fragment.viewModel.forward(VmAction.UnpinMessage(chatId, messageId))

    }
}
